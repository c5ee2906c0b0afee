/*
 * Holds one tree node whose children list nests further nodes, with mutable display fields.
 */
package com.zalterix.vehicle.model.bean

data class Children(
    val buttons: List<Any>?,
    val children: ArrayList<Children>?,
    val code: String,
    val id: Long,
    val name: String,
    val parentCode: String,
    val type: Int,
    var image : Int,
    var isEnableExpansion : Boolean,
    var sort : Int = 0,
    var unreadCount : Int = 0
)
