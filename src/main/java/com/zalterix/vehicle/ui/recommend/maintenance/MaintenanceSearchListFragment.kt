/*
 * Searches maintenance orders within the order status passed in the arguments, by vehicle number,
 * order number or maintenance company, with the field picked by a tab. A search starts from the
 * keyboard's search action or from a tapped history entry. Either way requestData builds a one-key
 * parameter map and calls the view model, and results come back through loadMoreState, which swaps
 * the history panel for the result list. Each field's history is kept in UserConfigStore as one
 * comma-joined string under its own key and parsed into one of three lists, and searchType picks
 * the list on show. page, lastSearchName and lastSearchType carry one query across pages: a new
 * search resets and records them, and load-more reuses them.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.MaintenanceAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentMaintenanceSearchBinding
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.SearchHistoryBean
import app.util2.EventBus
import app.ui.ext.hideKeyboardAndClearFocus
import app.ui.ext.showToast
import app.maintenance.MaintenanceHelper
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UserConfigStore

class MaintenanceSearchListFragment : BaseBindingFragment<FragmentMaintenanceSearchBinding>(),
    View.OnClickListener {

    /**
     * 0 is vehicle number, 1 is order number and 2 is maintenance company, matching the tab
     * positions. It picks the history list, the history key and, for a new search, the query
     * field.
     */
    private var searchType: Int = 0
    private val viewModel: MaintenanceViewModel by viewModel()
    private val adapter by lazy {
        MaintenanceAdapter(BR.maintenanceData)
    }

    /**
     * Read once from the arguments, with 0 when it is absent. It is sent with every request and
     * decides whether a result opens its detail page.
     */
    private val orderTabStatus by lazy {
        arguments?.getInt("order_tab_status") ?: 0
    }
    /**
     * One-based page of the current query. A new search sets it to 1, load-more raises it and a
     * failed request lowers it again while it is above 1.
     */
    private var page = 1
    /**
     * Written only by a new search, so later pages keep the original term even after the box text
     * changes.
     */
    private var lastSearchName = ""
    /**
     * Like lastSearchName, this is fixed at the start of a search, so switching tabs doesn't
     * change the field used for later pages.
     */
    private var lastSearchType = 0

    // 车牌号历史记录列表
    private var vehicleHistory = mutableListOf<SearchHistoryBean>()

    // 订单编号历史记录列表
    private var orderHistory = mutableListOf<SearchHistoryBean>()

    // 维保公司历史记录列表
    private var companyHistory = mutableListOf<SearchHistoryBean>()

    companion object {

        // A null status is stored as 0, the same default orderTabStatus falls back to.
        fun newInstance(orderTabStatus: Int?): MaintenanceSearchListFragment {
            val fragment = MaintenanceSearchListFragment()
            val bundle = Bundle()
            bundle.putInt("order_tab_status", orderTabStatus ?: 0)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutResId(): Int = R.layout.fragment_maintenance_search

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(R.id.maintenanceSearchToolbar)
    }

    override fun initData() {
        // The lists are filled from storage first so the history view has entries to show. Vehicle
        // numbers use three columns and the other two fields one, and 5 is passed through as
        // showSearchHistory's second argument.
        loadSearchHistory()
        when (searchType) {
            0 -> {
                mBinding.shvView.showSearchHistory(vehicleHistory, 5)
                mBinding.shvView.setSpanCount(3)
            }

            1 -> {
                mBinding.shvView.showSearchHistory(orderHistory, 5)
                mBinding.shvView.setSpanCount(1)
            }

            2 -> {
                mBinding.shvView.showSearchHistory(companyHistory,5)
                mBinding.shvView.setSpanCount(1)
            }
        }
    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.ivMaintenanceBack.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        setupAdapter()
        // 回车键搜索
        mBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action starts a query, and blank text shows a toast without
                // sending a request.
                val searchContent = view.text.toString()
                if (searchContent.isBlank()) {
                    requireActivity().showToast("请输入搜索内容")
                    return@setOnEditorActionListener false
                }
                // The term is saved under the history key of the tab that is active now, before
                // the request goes out.
                when (searchType) {
                    0 -> {
                        saveSearchHistory(
                            searchContent,
                            "MAINTENANCE_SEARCH_HISTORY_VEHICLE_NUMBER_KEY"
                        )
                    }

                    1 -> {
                        saveSearchHistory(
                            searchContent,
                            "MAINTENANCE_SEARCH_HISTORY_ORDER_NUMBER_KEY"
                        )
                    }

                    2 -> {
                        saveSearchHistory(
                            searchContent,
                            "MAINTENANCE_SEARCH_HISTORY_MAINTENANCE_COMPANY_KEY"
                        )
                    }
                }
                requireActivity().hideKeyboardAndClearFocus()
                // A new search always asks for the first page, and isLoadMore = false makes
                // requestData record this term and type for paging.
                page = 1
                requestData(searchContent, false)
                false
            } else {
                true
            }
        }

        // 如果编辑框获取焦点显示历史记录布局
        mBinding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Gaining focus hides the results behind the history panel, and losing focus
                // changes nothing. The list comes back only when loadMoreState delivers data.
                mBinding.constraintLayout.visibility = View.VISIBLE
                mBinding.refreshLayout.isVisible = false
            }
        }
        setupTabs()
        // 给清空当前历史记录按钮设置点击事件
        mBinding.shvView.findViewById<ImageView>(R.id.imageClear)
            .setOnClickListener {
                // For the current type only, this calls rekey on that type's storage key, empties
                // the matching in-memory list and redraws the history view.
                when (searchType) {
                    0 -> {
                        // 清空车牌号历史记录
                        UserConfigStore.getInstance()
                            .rekey("MAINTENANCE_SEARCH_HISTORY_VEHICLE_NUMBER_KEY")
                        vehicleHistory.clear()
                        mBinding.shvView.loadHistory()
                    }

                    1 -> {
                        // 清空订单编号历史记录
                        UserConfigStore.getInstance()
                            .rekey("MAINTENANCE_SEARCH_HISTORY_ORDER_NUMBER_KEY")
                        orderHistory.clear()
                        mBinding.shvView.loadHistory()
                    }

                    2 -> {
                        // 清空维保公司历史记录
                        UserConfigStore.getInstance()
                            .rekey("MAINTENANCE_SEARCH_HISTORY_MAINTENANCE_COMPANY_KEY")
                        companyHistory.clear()
                        mBinding.shvView.loadHistory()
                    }
                }

            }

    }

    // 为 TabLayout 添加标签
    private fun setupTabs() {
        val tabLayout = mBinding.tlMaintenanceSearch

        // Tabs are added in the order of the searchType values, so a tab's position can be used
        // directly as the type.
        tabLayout.addTab(tabLayout.newTab().setText("车牌号"))
        tabLayout.addTab(tabLayout.newTab().setText("订单编号"))
        tabLayout.addTab(tabLayout.newTab().setText("维保公司"))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs changes the hint, searchType and the history shown, but leaves
                // the current results and paging query as they are.
                when (tab?.position) {
                    0 -> {
                        mBinding.etSearch.hint = "请输入车牌号"
                        searchType = 0
                        mBinding.shvView.showSearchHistory(vehicleHistory,5)
                        mBinding.shvView.setSpanCount(3)
                    }

                    1 -> {
                        mBinding.etSearch.hint = "请输入订单编号"
                        searchType = 1
                        mBinding.shvView.showSearchHistory(orderHistory,5)
                        mBinding.shvView.setSpanCount(1)
                    }

                    2 -> {
                        mBinding.etSearch.hint = "请输入维保公司"
                        searchType = 2
                        mBinding.shvView.showSearchHistory(companyHistory,5)
                        mBinding.shvView.setSpanCount(1)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // TabLayout selects the first tab it is given while no listener is attached yet, so
        // onTabSelected doesn't run for it. The vehicle-number history is therefore shown here by
        // hand.
        mBinding.shvView.showSearchHistory(vehicleHistory, 5)
        mBinding.shvView.setSpanCount(3)
    }

    override fun onFinishInit() {
        viewModel.loadMoreState.observe(this) {
            // Each emission dismisses the loading indicator, and its data and errorMessage are
            // handled independently of each other.
            dismissLoading()
            it?.data?.let { data ->
                mBinding.constraintLayout.isVisible = false
                mBinding.refreshLayout.isVisible = true
                // Pages are treated as holding 10 items, so a shorter page ends paging. For
                // example, with 23 matches, pages 1 and 2 bring 10 each and page 3 appends 3 and
                // marks no more data.
                if (it.isLoadMore) {
                    if (data.list.isNullOrEmpty()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        adapter.addData(data.list as MutableList<MaintenanceDataBean>)
                        if (data.list.size < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    // An empty first page shows the adapter's empty view. A full first page clears
                    // a no-more-data flag left by an earlier search so that load-more works again.
                    if (data.list.isNullOrEmpty()) {
                        adapter.isShowEmpty = true
                        adapter.setList(mutableListOf())
                    } else {
                        if (data.list.size < 10) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.setNoMoreData(false)
                        }
                        adapter.setList(data.list as MutableList<MaintenanceDataBean>)
                    }
                }
            }
            // Lowering the page lets the next load-more ask for the same page again. For example,
            // if page 3 fails, page goes back to 2 and the next pull requests 3. The load-more
            // spinner is ended as failed only if a load-more is running.
            it?.errorMessage?.let { error ->
                if (page > 1) page--
                if (mBinding.refreshLayout.isLoading) {
                    mBinding.refreshLayout.finishLoadMore(false)
                }
                showErrorToast(error)
            }
        }
        // 历史记录项点击
        EventBus.get().with("searchHistory")
            .observe(viewLifecycleOwner) {
                // Tapping a history entry starts a new first-page search on the current tab.
                // Unlike the keyboard path, it doesn't save the term again. Clearing focus keeps
                // the history panel from reopening through the focus listener.
                val searchHistoryBean = it as SearchHistoryBean
                mBinding.etSearch.setText(
                    Editable.Factory.getInstance().newEditable(searchHistoryBean.name)
                )
                mBinding.etSearch.clearFocus()
                showProgressDialog(getString(R.string.string_searching))
                page = 1
                requestData(searchHistoryBean.name, false)
            }

    }

    override fun onClick(view: View?) {
        // Both the back icon and cancel pop the parent's back stack, and any other id is only
        // logged.
        when (view?.id) {
            R.id.ivMaintenanceBack, com.zalterix.vehicle.hainan.R.id.tvCancel -> {
                parentFragmentManager.popBackStack()
            }

            else -> {
                Logger.e("点击未知")
            }
        }
    }

    private fun setupAdapter() {
        mBinding.rvOrderList.setAdapter(adapter)
        // The adapter is attached once here, and setList and addData feed it from the
        // loadMoreState observer.
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and the last searched term and type are
            // reused for the next page.
            page++
            requestData(lastSearchName, true)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val maintenanceBean = baseQuickAdapter.data[position] as MaintenanceDataBean
            // The click is ignored unless the status has detail permission and a status tab with
            // this tabStatus and a non-null tabText exists.
            if (!MaintenanceHelper.hasDetailPermission(orderTabStatus)) return@setOnItemClickListener
            val tab = MaintenanceHelper.getStatusTabs()
                .firstOrNull { it.tabStatus == orderTabStatus }
                ?: return@setOnItemClickListener
            val tabText = tab.tabText ?: return@setOnItemClickListener
            // The detail page is added over this list rather than replacing it, and it goes on the
            // back stack, so back returns to the same results. The four animations cover enter,
            // exit, pop-enter and pop-exit.
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                addToBackStack(null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(
                    com.zalterix.vehicle.R.id.fcvContainer,
                    MaintenanceDetailFragment.newInstance(
                        maintenanceBean.id,
                        tabText
                    )
                )
            }.commit()
        }
    }

    /**
     * 请求数据
     */
    private fun requestData(name: String, isLoadMore: Boolean) {
        // Each type sends exactly one key holding the term, plus page and orderTabStatus. For
        // example, type 1 and "A123" send {"maintainNo": "A123"}. A type outside 0 to 2 sends no
        // request.
        val params = hashMapOf<String, Any?>()
        if (!isLoadMore) {
            lastSearchName = name
            lastSearchType = searchType
        }
        when (lastSearchType) {
            0 -> {
                params["vehicleNum"] = name
                viewModel.getMaintenanceOrderList(page, orderTabStatus, isLoadMore, params)
            }

            1 -> {
                params["maintainNo"] = name
                viewModel.getMaintenanceOrderList(page, orderTabStatus, isLoadMore, params)
            }

            2 -> {
                params["maintainServicerName"] = name
                viewModel.getMaintenanceOrderList(page, orderTabStatus, isLoadMore, params)
            }
        }
    }

    /**
     * 存储搜索历史
     */
    private fun saveSearchHistory(content: String, key: String) {
        // History is one comma-joined string with the newest term first. With "B,A" stored,
        // searching "C" stores "C,B,A", while searching "A" leaves it unchanged rather than moving
        // it to the front. A term that contains a comma comes back as several entries when the
        // history is loaded.
        val searchHistory = UserConfigStore.getInstance().getString(key, "")
        if (searchHistory.isNotEmpty()) {
            Logger.d("存储  维保搜索记录： $searchHistory ")
            val list = searchHistory.split(",")
            val isHaving = list.contains(content)
            if (isHaving.not()) {
                UserConfigStore.getInstance().putJson(key, "$content,$searchHistory")
            }
        } else {
            UserConfigStore.getInstance().putJson(key, content)
        }
        // The lists are parsed again from storage so that the view shows what was just written.
        loadSearchHistory()
        // The current tab's history is shown again from the reloaded lists.
        mBinding.shvView.showSearchHistory(
            when (searchType) { 1 -> orderHistory; 2 -> companyHistory; else -> vehicleHistory }, 5
        )
    }

    /**
     * 获取搜索历史
     */
    private fun loadSearchHistory() {
        // Each stored string is split on commas and empty pieces are skipped, so "X,,Y" gives two
        // entries. Order in the list follows the stored order, newest first.
        val vehicleNumberHistory =
            UserConfigStore.getInstance()
                .getString("MAINTENANCE_SEARCH_HISTORY_VEHICLE_NUMBER_KEY", "")
        if (vehicleNumberHistory.isBlank().not()) {
            vehicleHistory.clear()
            val list = vehicleNumberHistory.split(",")
            list.forEach {
                if (it.isNotEmpty()) {
                    vehicleHistory.add(SearchHistoryBean(it))
                }
            }
        }

        val orderNumberHistory =
            UserConfigStore.getInstance()
                .getString("MAINTENANCE_SEARCH_HISTORY_ORDER_NUMBER_KEY", "")
        // Clearing first makes a reload replace the list instead of adding to it.
        orderHistory.clear()
        if (orderNumberHistory.isBlank().not()) {
            val list = orderNumberHistory.split(",")
            list.forEach {
                if (it.isNotEmpty()) {
                    orderHistory.add(SearchHistoryBean(it))
                }
            }
        }

        val companyNameHistory =
            UserConfigStore.getInstance()
                .getString("MAINTENANCE_SEARCH_HISTORY_MAINTENANCE_COMPANY_KEY", "")
        companyHistory.clear()
        if (companyNameHistory.isBlank().not()) {
            val list = companyNameHistory.split(",")
            list.forEach {
                if (it.isNotEmpty()) {
                    companyHistory.add(SearchHistoryBean(it))
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard when the view goes away, for example after popping back, so it
        // doesn't stay open over the previous screen.
        requireActivity().hideKeyboardAndClearFocus()
    }

}
