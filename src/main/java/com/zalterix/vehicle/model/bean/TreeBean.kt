package com.zalterix.vehicle.model.bean

/**
 * A node of the area/unit tree: type 2 marks a unit, the others are areas.
 */
data class TreeBean(
    val id: String? = null,
    val code: String? = null,
    val name: String = "",
    val type: Int = 0,
    val disable: Boolean = false,
    var isSelected: Boolean = false,
    val children: MutableList<TreeBean>? = null
)
