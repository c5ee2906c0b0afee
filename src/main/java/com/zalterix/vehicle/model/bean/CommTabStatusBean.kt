/*
 * Wraps a tab status code and its label as a TabDataItem.
 */
package com.zalterix.vehicle.model.bean

import tabdata.TabDataItem

data class CommTabStatusBean(val tabStatus: Int, val tabText: String) : TabDataItem {
    override fun showText(): String {
        return tabText
    }
}
