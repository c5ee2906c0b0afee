/*
 * Shows the paged message list: it binds the view model and adapter into the layout, starts the
 * first load, and routes load-more requests back to the view model. Results reach onMessageResult
 * through the observed LiveData, which drives the adapter's rows and load-more state. The list
 * reloads from page one after an order screen returns. It also reloads whenever a
 * VehicleAlarmMapFragment view is torn down in the activity's fragment manager, through a callback
 * registered in initView and removed in onDestroyView.
 */
package com.zalterix.vehicle.ui.message

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Message
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor is public so the framework can recreate the fragment; create instances with newInstance.
 */
class NewsFragment constructor() : BaseVMFragment() {
    internal val viewModel: NewsViewModel by viewModel()
    
    private var alarmMapCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    private val adapter: MessageAdapter by lazy {
        MessageAdapter(this)
    }
    
    /**
     * Registered as a field so it exists before the fragment is started, as the Activity Result
     * API requires; the adapter launches order details through it.
     */
    internal val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    companion object {
        /** 消息 */
        const val ITEM_TYPE_MESSAGE = 1

        /** 日期 */
        const val ITEM_TYPE_DATE = 2

        @JvmStatic
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    /**
     * Data replaces the list on refresh or is appended on load-more. An error shows a toast, ends a
     * pending load-more as failed and leaves the list as it is.
     */
    private fun onMessageResult(state: BaseViewModel.ListState<List<Message>?>) {
        dismissLoading()
        state.data?.let {
            adapter.loadMoreModule.isEnableLoadMore = true
            if (state.isLoadingMore) {
                adapter.addData(it)
            } else {
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.setList(it)
            }
            // Returning early stops loadMoreComplete from resetting the finished state; a page
            // shorter than 20 rows ends up here.
            if (state.isLoadingEnd) {
                adapter.loadMoreModule.loadMoreEnd()
                return
            }
            adapter.loadMoreModule.loadMoreComplete()
        }
        state.errorMessage?.let {
            // With no load-more pending, as on a failed refresh, only the toast is shown.
            if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
            showLongToast(it)
        }
    }

    override fun initView() {
        binding.setVariable(BR.viewModel, viewModel) //数据绑定
        binding.setVariable(BR.adapter, adapter) //数据绑定
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // The first result, whether data or an error, dismisses this indicator in onMessageResult.
        showLoading()
        viewModel.refresh()
        // Passing false limits the callback to fragments added directly to the activity's manager,
        // not their children. The isDetached check skips refreshes once this fragment has left.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    if (f is VehicleAlarmMapFragment && !isDetached) {
                        viewModel.refresh()
                    }
                }
            }.also { alarmMapCallbacks = it }, false
        )
    }

    override fun onDestroyView() {
        // Removing the callback here keeps it from outliving this fragment's view.
        alarmMapCallbacks?.let { requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        alarmMapCallbacks = null
        super.onDestroyView()
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        viewModel.reload()
    }

    private fun onActivityResult(result: ActivityResult) {
        viewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    override fun initData() {
        viewModel.messages.observe(this) {
            onMessageResult(it)
        }
    }
}
