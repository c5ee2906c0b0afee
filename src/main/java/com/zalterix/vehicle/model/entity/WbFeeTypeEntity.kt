/*
 * Adapts a fee name and integer code to ShowItem for selection.
 */
package com.zalterix.vehicle.model.entity

import selectable.ShowItem

/**
 * 外部费用类型
 */
data class WbFeeTypeEntity(
    val name: String,
    val type: Int
) : ShowItem {
    /**
     * Identity is the integer code converted to text.
     */
    override fun onlyId(): String {
        return type.toString()
    }

    override fun showText(): String {
        return name
    }
}
