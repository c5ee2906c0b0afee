/*
 * Adapts a display name and string code to ShowItem.
 */
package com.zalterix.vehicle.model.entity

import selectable.ShowItem

/**
 * 保养类型
 */
data class MaintenanceTypeEntity(
    val showName: String,
    val type: String
) : ShowItem {
    /**
     * The type string is used directly as identity, with no conversion.
     */
    override fun onlyId(): String {
        return type
    }

    override fun showText(): String {
        return showName
    }
}
