package com.zalterix.vehicle.model.bean

/**
 * A node of the area/unit tree is the area bean: its callers read the same members.
 */
typealias TreeBean = AreaBean
