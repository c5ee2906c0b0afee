/*
 * Single route row: a vertical layout that inflates item_way_address_layout into itself and caches
 * child views by id so repeated lookups skip the view search.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalterix.vehicle.R

/**
 * 单条线路组件
 */
class WayRoadComponent(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context)
            .inflate(R.layout.item_way_address_layout, this, true)
    }

    /**
     * Filled by findCachedView and emptied by clearViewCache; it is public, so callers can also
     * read or change it.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Children added without their own params take the full width of this row.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams().apply {
            width = LayoutParams.MATCH_PARENT
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
