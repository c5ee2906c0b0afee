/*
 * Searches orders by a typed keyword within a status tab and shows the results as a paged,
 * pull-to-refresh list. A new search comes from the keyboard's search action, the search button, a
 * tab change or a pull-to-refresh. Each of these resets pageNum to 1 and asks the view model for
 * that page using the selected tab's status. Load-more asks for the next page instead. Results
 * come back through the view model's orderList, which is observed in onFinishInit, and
 * handleListResult either fills the list or undoes the page step on error. Tapping an item checks
 * permissions before opening the order details.
 */
package com.zalterix.vehicle.ui.usecar.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentUsecarOrderSearchBinding
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.usecar.adapter.UseCarOrderAdapter
import com.zalterix.vehicle.view.tab.YTabLayout
import app.ui.ext.hideKeyboardAndClearFocus
import app.ui.ext.showToast
import tab.TabStatusConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState
import app.session2.UserSession

/**
 * 用途：订单搜索
 */
class UseCarOrderSearchFragment : BaseBindingFragment<FragmentUsecarOrderSearchBinding>() {
    /**
     * 列表适配器
     */
    private val adapter by lazy { UseCarOrderAdapter(BR.orderData) }
    /**
     * Page number of the latest request: set to 1 by search, raised by load-more, and lowered
     * again when a later page fails.
     */
    private var pageNum = 1
    /**
     * Falls back to 0 when there are no arguments; newInstance always stores a value, so that
     * fallback only covers fragments built directly.
     */
    private val tabType by lazy {
        arguments?.getInt("useCarOrderTabType") ?: 0
    }
    /**
     * Built once for this fragment; initTabs takes its first entry, so the list must not be empty.
     */
    private val tabList by lazy { TabStatusConfig.buildTabs(tabType, true) }
    /**
     * Stays null until initTabs runs; while it is null, a request is sent with a null tab status.
     */
    private var selectedTab: CommTabStatusBean? = null
    override fun getLayoutResId(): Int = R.layout.fragment_usecar_order_search

    /**
     * Uses unsynchronized lazy init, because it is only read from main-thread lifecycle and UI
     * callbacks.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) { getViewModel<UseCarOrderSearchViewModel>() }

    override fun onStatusBarReady() {
        viewModel.tabIndex = tabType
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    override fun initListener() {
        mBinding.etSearch.setOnEditorActionListener(::onEditorAction)
        mBinding.tvSearch.setOnClickListener { onSearchClick(it) }
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * Returns false for the search action so the editor's default handling still runs, and true
     * for any other action so that action is consumed.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (mBinding.etSearch.strText.isBlank()) {
                showErrorToast(getString(R.string.please_input_search_content))
                return false
            }
            requireActivity().hideKeyboardAndClearFocus()
            search()
            return false
        }
        return true
    }

    private fun onSearchClick(view: View) {
        if (!mBinding.etSearch.strText.isBlank()) {
            requireActivity().hideKeyboardAndClearFocus()
            search()
        } else {
            showErrorToast(getString(R.string.please_input_search_content))
        }
    }

    /**
     * With no keyword, the refresh indicator is stopped after 1000 ms and nothing is requested;
     * otherwise the refresh header already shows progress, so no loading dialog is opened.
     */
    private fun onRefresh(it: RefreshLayout) {
        if (mBinding.etSearch.strText.isBlank()) {
            mBinding.refreshLayout.finishRefresh(1000)
        } else search(false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        if (mBinding.etSearch.strText.isBlank()) {
            mBinding.refreshLayout.finishLoadMore(1000)
        } else {
            // Advanced before the request; for example, if page 3 fails, handleListResult puts
            // pageNum back to 2, so the next load-more asks for page 3 again.
            pageNum++
            viewModel.getOrderList(selectedTab?.tabStatus, mBinding.etSearch.strText, pageNum)
        }
    }

    /**
     * Silently does nothing on a blank keyword, which also makes a tab change without a keyword
     * leave the list cleared.
     */
    fun search(showLoading: Boolean = true) {
        if (mBinding.etSearch.strText.isBlank()) return
        if (showLoading) showLoading()
        pageNum = 1
        viewModel.getOrderList(selectedTab?.tabStatus, mBinding.etSearch.strText, pageNum)
    }

    override fun initView() {
        initTabs()
        initAdapter()
    }

    private fun initAdapter() {
        mBinding.rvList.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(baseAdapter, view, position)
        }
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // Permission depends on both the fragment's tab type and the selected tab's status;
        // without permission the details are never opened.
        if (TabStatusConfig.hasPermission(tabType, selectedTab?.tabStatus)) {
            val data = adapter.getItem(position)
            // On this tab, an extra check stops users whose session clazz is 2 from opening orders
            // with status "4444".
            if (tabType == 2) {
                val isCompany = UserSession.loginBean?.additionalInformation?.clazz == 2
                if (isCompany && data.orderStatus == "4444") {
                    App.context.showToast("无查看订单权限！")
                    return
                }
            }
            openOrderDetail(data)
        } else {
            App.context.showToast("没有权限，请联系管理员！")
        }
    }

    private fun initTabs() {
        selectedTab = tabList.first()
        mBinding.orderTab.setTabData(tabList)
        mBinding.orderTab.setTabSelectListener(object : YTabLayout.TabSelectListener {
            // Clears the no-more-data flag and the old results before searching, so a new tab
            // starts from page 1 with an empty list.
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                selectedTab = tabList[position]
                mBinding.refreshLayout.resetNoMoreData()
                adapter.setList(null)
                search()
            }
        })
    }

    /**
     * Always closes the loading dialog first; data and errorMessage are checked separately, so
     * both branches run if both are set.
     */
    private fun handleListResult(listState: BaseViewModel.ListState<CommPagingBean<OrderDataBean>>?) {
        dismissLoading()
        listState?.data?.run {
            adapter.updateListState(list, mBinding.refreshLayout, emptyText = "未搜索到订单")
        }
        listState?.errorMessage?.run {
            if (pageNum > 1) pageNum--
            mBinding.refreshLayout.finishRefreshOrLoadMore()
            showErrorToast(this)
        }
    }

    private fun openOrderDetail(orderDataBean: OrderDataBean) {
        // Stays null for every tab except 4, so enterpriseApplyId is only passed there.
        var orderId: Long? = null
        var tripId = orderDataBean.id
        // On this tab the bean's id is the order id and the trip id is parsed from orderId
        if (tabType == 4) {
            orderId = tripId
            // Example: if id is 15 and orderId is "900", the call gets tripId 900 and
            // enterpriseApplyId 15; an orderId that is not a number gives tripId 0.
            tripId = orderDataBean.orderId.toLongOrNull() ?: 0
        }
        OrderDetailsActivity.start(requireContext(), tripId, selectedTab?.tabText ?: "", orderDataBean.intOrderType, enterpriseApplyId = orderId)
    }

    override fun onFinishInit() {
        // Results arrive only through this observer, so list updates and page rollback rely on it
        // being registered.
        viewModel.orderList.observe(this) {
            handleListResult(it)
        }
    }

    /**
     * Adds status-bar padding to the toolbar view llToolbar.
     */
    override val immersionBarConfig: ImmersionBar
        get() = super.immersionBarConfig.titleBar(R.id.llToolbar)

    override fun immersionBarEnabled(): Boolean = true

    companion object {

        /**
         * A null tab type is stored as 0.
         */
        fun newInstance(useCarOrderTabType: Int?): UseCarOrderSearchFragment {
            val searchFragment = UseCarOrderSearchFragment()
            val bundle = Bundle()
            bundle.putInt("useCarOrderTabType", useCarOrderTabType ?: 0)
            searchFragment.arguments = bundle
            return searchFragment
        }
    }

}
