/*
 * Shows the type 1 leave records as a paged list and opens a detail screen when a row is tapped.
 * Each liveData emission either replaces or appends rows, then marks the load-more footer as
 * complete or ended. Pull-to-refresh, a change reported by the detail screen and unhiding the
 * fragment also call reloadCallback, so the host can reload alongside it.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.fragment.app.FragmentTransaction
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingHistoryFragment : BaseVMFragment() {
    
    private val viewModel: HandlerLeaveViewModel by viewModel()
    private val adapter: HistoryLeaveAdapter by lazy { 
        HistoryLeaveAdapter(R.layout.item_history_leave_pending_layout, BR.item) 
    }
    
    /**
     * The owner sets this. It is not called from onResume or refreshData.
     */
    var reloadCallback: (() -> Unit)? = null

    // 详情页返回结果后刷新列表并通知外部
    private val detailResultListener: (Long) -> Unit = {
        viewModel.refresh()
        reloadCallback?.invoke()
    }

    override fun getLayoutId(): Int = R.layout.fragment_history_leave_recycler

    override fun initView() {
        // Set before binding and before any refresh, so the view model holds type 1 for every
        // request.
        viewModel.leaveType = 1
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.adapter, adapter)
        
        (mBinding as FragmentHistoryLeaveRecyclerBinding).historyRefresh.setOnRefreshListener {
            reloadCallback?.invoke()
            // Load-more is turned off during a refresh so a scroll to the bottom cannot also
            // request the next page. The observer turns it back on when data arrives.
            adapter.loadMoreModule.isEnableLoadMore = false
            viewModel.refresh()
        }
        
        adapter.setOnItemClickListener { _, _, position ->
            val leave = adapter.data[position]
            val transaction = requireActivity()
                .supportFragmentManager
                .beginTransaction()
            transaction.addToBackStack(null)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(
                R.id.fcvContainer,
                LeaveDetailFragment.newInstance(leave.id.toString(), 0).apply {
                    setOnLeaveChangeListener(detailResultListener)
                }
            ).commit()
        }
        setupLoadMore()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.refresh()
            reloadCallback?.invoke()
        }
    }
    
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
    
    private fun setupLoadMore() {
        // 设置加载更多监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        
        // The next page is requested on reaching the end without a tap. The flag below means a
        // first page shorter than the screen never triggers it.
        adapter.loadMoreModule.isAutoLoadMore = true
        
        // 数据不满一页时不触发加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun initData() {
        viewModel.liveData.observe(this) { state ->
            val items = state.data
            if (items != null) {
                adapter.updateEmptyView(items.isEmpty())
                adapter.loadMoreModule.isEnableLoadMore = true
                // For example, with 10 rows shown, a next page of 10 gives 20 rows, while a
                // refresh result of 10 replaces them.
                if (state.isLoadingMore) {
                    adapter.addData(items)
                } else {
                    adapter.setNewInstance(items.toMutableList())
                }
                if (state.isLoadingEnd) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // After an error, load-more stays ended until a later emission with data turns it back
            // on.
            if (state.errorMessage != null) {
                adapter.setLoadError(true)
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
    
    fun refreshData() {
        viewModel.refresh()
    }
}
