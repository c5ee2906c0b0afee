/*
 * Shows search history entries as centred chips in a RecyclerView inflated from its own layout,
 * and broadcasts a tapped entry on the event bus channel "searchHistory". showSearchHistory trims
 * the incoming list, hands it to the adapter and binds the adapter to the layout's adapter
 * variable. The click handler reads from searchHistoryList, so that field has to stay in step with
 * what the adapter displays.
 */
package com.zalterix.vehicle.ui.recommend.file

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util2.EventBus
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.SearchHistoryBean
import com.zalterix.vehicle.view.GridItemDecoration
import log.LogUtils

/**
 * description：SearchHistoryView
 */
class SearchHistoryView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    private val adapter = SearchHistoryAdapter(BR.searchHistoryBean)
    private var binding: ViewDataBinding
    /**
     * Reassigned by showSearchHistory; the click listener indexes into whichever list is current,
     * so a position maps to the entry actually shown.
     */
    private var searchHistoryList = mutableListOf<SearchHistoryBean>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_search_history,
            this,
            true
        )
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.get().with("searchHistory")
                .post(searchHistoryList[position])
        }
        adapter.setNewInstance(searchHistoryList)
    }

    fun showSearchHistory(searchHistoryBeans: MutableList<SearchHistoryBean>, spanCount: Int) {
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(4)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(2)
            .build()

        val decoration = GridItemDecoration.Builder(context)
            .setHorizontalSpan(R.dimen.dimen_6dp)
            .setVerticalSpan(R.dimen.dimen_6dp)
            .setColorResource(R.color.white)
            .build()

        binding.root.findViewById<RecyclerView>(R.id.rcvSearchHistory).layoutManager =
            layoutManager
        val rcvSearchHistory = binding.root.findViewById<RecyclerView>(R.id.rcvSearchHistory)
        // This method can run more than once, and the check keeps repeated calls from stacking the
        // 6dp spacing on top of itself.
        if (rcvSearchHistory.itemDecorationCount == 0) {
            rcvSearchHistory.addItemDecoration(decoration)
        }
        LogUtils.d("搜索历史： " + searchHistoryBeans.size)
        // spanCount acts as a cap on the number of entries: with 10 entries and spanCount 6, only
        // the first 6 are kept, as a subList view backed by the caller's list.
        searchHistoryList = if (searchHistoryBeans.size > spanCount) {
            searchHistoryBeans.subList(0, spanCount)
        } else {
            searchHistoryBeans
        }
        LogUtils.d("搜索历史 处理后： " + searchHistoryList.size)

        adapter.setList(searchHistoryList)
        binding.setVariable(BR.adapter, adapter)
        adapter.notifyDataSetChanged()
    }

    fun setSpanCount(count: Int) {

    }

    /**
     * Hands the adapter a fresh empty list, so nothing is shown until the next showSearchHistory
     * call.
     */
    fun loadHistory() {
        adapter.setNewInstance(emptyList<SearchHistoryBean>().toMutableList())
    }
}
