/*
 * Shows the type 2 leave records as a paged list, loads the first page as soon as the view is set
 * up, and opens a detail screen when a row is tapped. The liveData observer drives the adapter and
 * its load-more footer as in the pending list. It has no host callback and no reload when it is
 * shown again or resumed.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.fragment.app.FragmentTransaction
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProcessedHistoryFragment : BaseVMFragment() {
    
    private val viewModel: HandlerLeaveViewModel by viewModel()
    private val adapter: HistoryLeaveAdapter by lazy { 
        HistoryLeaveAdapter(R.layout.item_history_leave_processed_layout, BR.item) 
    }

    override fun getLayoutId(): Int = R.layout.fragment_history_leave_recycler

    override fun initView() {
        // Set before the refresh call below, so the first request already carries type 2.
        viewModel.leaveType = 2
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.adapter, adapter)
        (mBinding as FragmentHistoryLeaveRecyclerBinding).historyRefresh.setOnRefreshListener {
            // Load-more is turned off so it cannot run during the refresh. The observer turns it
            // back on once data comes back.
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
            // The detail screen gets only the id and no change listener, so edits made there do
            // not reload this list.
            transaction.replace(R.id.fcvContainer, LeaveDetailFragment.newInstance(leave.id.toString()))
                .commit()
        }
        // The first page is requested here instead of in onResume, so it loads once each time the
        // view is created.
        viewModel.refresh()
        // 设置加载更多
        setupLoadMore()
    }
    
    private fun setupLoadMore() {
        // 设置加载更多监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
    }

    override fun initData() {
        viewModel.liveData.observe(this) { state ->
            val items = state.data
            if (items != null) {
                adapter.updateEmptyView(items.isEmpty())
                adapter.loadMoreModule.isEnableLoadMore = true
                if (state.isLoadingMore) {
                    adapter.addData(items)
                } else {
                    // Replaces all rows with the new list. Emissions with the loading-more flag
                    // are appended instead.
                    adapter.setList(items.toMutableList())
                }
                if (state.isLoadingEnd) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Runs even when data was also present, so an error ends load-more after the data
            // branch may have marked it complete.
            if (state.errorMessage != null) {
                adapter.setLoadError(true)
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
