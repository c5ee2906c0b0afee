package com.zalterix.vehicle.model.bean

/**
 * The area/unit tree as the server sends it.
 */
data class SupportUnitBean(val tree: MutableList<TreeBean>? = null)
