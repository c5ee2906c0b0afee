/*
 * Adapts a display name and integer range code to ShowItem.
 */
package com.zalterix.vehicle.model.entity

import selectable.ShowItem

/**
 * 车辆数据范围选项
 */
data class VehicleDataRangeEntity(
    val showName: String,
    val type: Int
) : ShowItem {
    /**
     * Identity is the code as decimal text, e.g. type 3 gives "3".
     */
    override fun onlyId(): String {
        return type.toString()
    }

    override fun showText(): String {
        return showName
    }
}
