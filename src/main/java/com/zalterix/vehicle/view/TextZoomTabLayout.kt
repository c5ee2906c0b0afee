/*
 * A TabLayout that listens to its own tab selection and swaps each label's typeface: bold medium
 * for the selected tab and normal regular for the others. It also caches child view lookups by id.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.R
import app.vehicle.utils.ResourceUtils

/**
 * 自定义一个支持字体变化的tab
 */
class TextZoomTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs), TabLayout.OnTabSelectedListener {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        addOnTabSelectedListener(this)
        // This styles the first tab at construction, but when no tab exists yet, getTabAt returns
        // null and nothing happens.
        updateTabFont(getTabAt(0))
    }

    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabSelected(tab: Tab?) {
        updateTabFont(tab)
    }

    override fun onTabUnselected(tab: Tab?) {
        updateTabFont(tab)
    }

    private fun updateTabFont(tab: Tab?) {
        if (tab == null) return
        if (tab.customView != null) {
            // A tab with a custom view is expected to hold its label under R.id.tvTabName, and
            // without that id the tab is left as it is.
            val customTabView = tab.customView ?: return
           customTabView.findViewById<TextView>(R.id.tvTabName)?.let {
                setTabFont(it, tab)
            }
        } else {
            // A default tab view is read as holding its label at child index 1, and if that child
            // is missing or is not a TextView, nothing changes.
            val textView = tab.view.getChildAt(1) as? TextView
            textView?.let {
                setTabFont(it, tab)
            }
        }
    }

    private fun setTabFont(textView: TextView, tab: Tab) {
        textView.typeface = if (tab.isSelected) {
            Typeface.create(
                ResourceUtils.getString(R.string.font_pingfang_medium),
                Typeface.BOLD
            )
        } else {
            Typeface.create(
                ResourceUtils.getString(R.string.font_pingfang_regular),
                Typeface.NORMAL
            )
        }

    }
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
