/*
 * Lists leave history entries for leaveType 3, with pull-to-refresh and paged load-more, backed by
 * a HandlerLeaveViewModel. initView sets the type, binds the view model and adapter, and asks for
 * the first page. initData observes liveData and either replaces or appends rows, and it drives
 * the load-more footer. Tapping a row opens LeaveDetailFragment on the back stack, and a change
 * reported from there updates the matching row in place.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter
import com.zalterix.vehicle.base.BaseVMFragment

/**
 * 我发起的
 * index为3
 */
class MyInitiateHistoryFragment : BaseVMFragment() {
    /**
     * The view model is built through HandlerViewModelInitializer with this fragment as owner and
     * no qualifier or parameters. The cast holds because the initializer always asks for
     * HandlerLeaveViewModel.
     */
    private val viewModel: HandlerLeaveViewModel by lazy(LazyThreadSafetyMode.NONE) {
        HandlerViewModelInitializer(
            this,
            null,
            null
        ).invoke() as HandlerLeaveViewModel
    }

    /**
     * Sets the first row whose id matches to status 5 and redraws. The return leaves this
     * anonymous function after that first match, and if no id matches, nothing changes.
     */
    private val leaveStatusListener = fun(id: Long) {
        adapter.data.forEach {
            if (it.id == id) {
                it.leaveStatus = 5
                adapter.notifyDataSetChanged()
                return
            }
        }
    }
    private val adapter: HistoryLeaveAdapter by lazy { HistoryAdapterInitializer.invoke() }


    override fun initView() {
        // Set before any refresh or load call in this method.
        viewModel.leaveType = 3
        // 数据绑定变量 id
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.adapter, adapter)
        val refresh =
            requireView().findViewById<SwipeRefreshLayout>(R.id.historyRefresh)
        refresh.setOnRefreshListener {
            // Load-more stays off during a pull refresh. It is switched back on when the page
            // arrives.
            adapter.loadMoreModule.isEnableLoadMore = false
            viewModel.refresh()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Passing the listener lets a status change made in the detail screen update the row
            // here without a reload.
            val fragment:LeaveDetailFragment=  LeaveDetailFragment.newInstance(
                adapter.data[position].id.toString()
            ).apply {
                setOnLeaveChangeListener(this@MyInitiateHistoryFragment.leaveStatusListener)
            }
            transaction.add(R.id.fcvContainer,fragment)
            transaction.commit()

        }
        viewModel.refresh()
        setupLoadMore()
    }

    fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not trigger while the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }


    override fun initData() {
        // A load-more page is appended; any other page replaces the rows. An empty load-more page
        // leaves the rows as they are; the empty view shows only while there are no rows.
        viewModel.liveData.observe(this) {
            it.data?.run {
                adapter.showEmpty(this.isEmpty())
                // An empty load-more page skips this block. Any other page turns load-more back on
                // after a pull refresh switched it off.
                if (!this.isEmpty() || !it.isLoadingMore) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (it.isLoadingMore) {
                        adapter.addData(this)
                    } else {
                        adapter.setNewInstance(this.toMutableList())
                    }
                }
                // isLoadingEnd marks the last page, so the footer reports no more data instead of
                // allowing another load.
                if (it.isLoadingEnd) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // On an error, the error view shows and load-more ends for the current list.
            it.errorMessage?.run {
                adapter.showError(true)
                adapter.loadMoreModule.loadMoreEnd()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_history_leave_recycler

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
