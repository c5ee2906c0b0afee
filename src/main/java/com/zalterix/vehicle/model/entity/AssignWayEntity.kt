/*
 * Adapts a label and integer code to ShowItem for selection lists.
 */
package com.zalterix.vehicle.model.entity

import selectable.ShowItem

/**
 * 派单方式
 */
data class AssignWayEntity(
    val text: String,
    val type: Int
) : ShowItem {
    /**
     * Identity is the integer code rendered as decimal text.
     */
    override fun onlyId(): String {
        return type.toString()
    }

    override fun showText(): String {
        return text
    }
}
