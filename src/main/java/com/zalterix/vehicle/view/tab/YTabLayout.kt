package com.zalterix.vehicle.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import tabdata.TabDataItem

/**
 * TabLayout filled from a list of TabDataItem, with one listener for the selected position and an
 * unread count shown after a tab's text.
 */
class YTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var tabSelectListener: TabSelectListener? = null
    private val tabTexts = mutableListOf<String>()

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tabSelectListener?.onItemSelected(tab, tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * Replaces all tabs; the first one is selected.
     */
    fun setTabData(list: List<TabDataItem>) {
        removeAllTabs()
        tabTexts.clear()
        list.forEach {
            tabTexts += it.showText()
            addTab(newTab().setCustomView(createTabView(it.showText())))
        }
    }

    fun setTabSelectListener(listener: TabSelectListener) {
        tabSelectListener = listener
    }

    fun setSelectTab(index: Int) {
        getTabAt(index)?.select()
    }

    /**
     * A count above 0 is shown as "text(count)"; 0 or less shows the text alone.
     */
    fun setUnreadCount(index: Int, count: Int) {
        val text = tabTexts.getOrNull(index) ?: return
        (getTabAt(index)?.customView as? TextView)?.text = if (count > 0) "$text($count)" else text
    }

    fun createTabView(text: String): View {
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
        }
    }

    interface TabSelectListener {
        fun onItemSelected(tab: Tab, position: Int)
    }
}
