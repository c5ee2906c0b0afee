/*
 * Searches refueling orders by one of four kinds picked with tabs: plate, order number, gas
 * station or manager. Each kind keeps its own search history, shown in a layer above the results.
 * A tab change, the keyboard search action or a history tap calls viewModel.search with the tab
 * position, keyword and pageNum. Results come back through the LiveData observed in onInitComplete
 * and are handled by onSearchResult. pageNum is shared by all of these paths: a new search resets
 * it to 1, load-more raises it, and an error lowers it again.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySearchRefuelingBinding
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.ui.recommend.refueling.adpter.RefuelingOrderAdapter
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderDetailsActivity
import oil.order.RefuelingOrderHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.KeyboardUtils as KeyboardUtil
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState

/**
 * 搜索加油页面
 * 支持：车牌、订单编号、加油站、加油管理人
 *
 */
class SearchRefuelingActivity : BaseBindingActivity<ActivitySearchRefuelingBinding>() {
    /**
     * Supplied by Koin. It holds the range type, the per-kind histories and the search result
     * stream.
     */
    private val viewModel by viewModel<SearchRefuelingViewModel>()

    /**
     * Page number of the latest request. It is 1 for a fresh search and is rolled back by
     * onSearchResult when a request fails, so it always points at the last page that loaded.
     */
    private var pageNum = 1

    /**
     * Read lazily from the launching intent, defaulting to 0. The same value sets the view model's
     * range type, gates the detail permission and is forwarded to the details screen.
     */
    private val orderTabStatus by lazy {
        intent.getIntExtra("order_tab_status", 0)
    }

    /**
     * Shows the search results. Load-more pages are appended to it and the cancel button empties
     * it.
     */
    private val orderAdapter by lazy {
        RefuelingOrderAdapter()
    }

    //BR.item 为条目的数据绑定变量 id
    private val historyAdapter = BaseBindAdapter<String>(R.layout.item_search_oil_history, BR.item)

    /**
     * Bound into the layout as BR.onClick, so layout views reach onClickView without separate
     * listeners.
     */
    private val clickListener = View.OnClickListener { onClickView(it) }

    /**
     * The range type is set before any search can run. At the end, loadSearchData shows the first
     * kind's history because the box is still empty.
     */
    override fun initView() {
        //设置当前加油订单的范围类型
        viewModel.setRangeType(orderTabStatus)
        //BR.recordAdapter、BR.onClick 为页面的数据绑定变量 id
        mBinding.setVariable(BR.recordAdapter, historyAdapter)
        mBinding.setVariable(BR.onClick, clickListener)

        //初始化标签
        val tabs = resources.getStringArray(R.array.string_refueling_search_tabs)
        // The tabs are added before setupListeners registers the selection listener. Selecting the
        // first tab therefore does not run onTabSelected, which is why setupListeners sets the
        // hint for position 0 itself.
        tabs.forEach {
            mBinding.refuelingSearchTabLayout.addTab(mBinding.refuelingSearchTabLayout.newTab().setText(it))
        }

        //加油数据结果列表
        mBinding.rvOrderList.adapter = orderAdapter

        //设置通用监听
        setupListeners(tabs)
        //加载历史数据
        loadSearchData()
    }

    /**
     * Every search result, whether a first page or a later one, is delivered through this
     * observer.
     */
    override fun onInitComplete() {
        viewModel.getResult().observe(this) { onSearchResult(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_refueling
    }

    override fun initListener() {
        // Fired by the refresh layout when the list is pulled past its end.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    /** 设置通用监听 */
    private fun setupListeners(tabs: Array<String>) {
        setSearchHint(0)
        //选中搜索类型
        mBinding.refuelingSearchTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // With text in the box, switching kinds reruns the search from page 1 under the new
            // kind. loadSearchData then records that text in the new kind's history. With an empty
            // box, it shows the new kind's saved history instead.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Writes the label from the same string array back onto the selected tab.
                tab.text = tabs[position]
                setSearchHint(position)
                val keyword = mBinding.etSearch.text.toString()
                if (keyword.isNotEmpty()) {
                    pageNum = 1
                    viewModel.search(position, keyword, pageNum)
                }
                loadSearchData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        //返回上一级
        mBinding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        //输入监听
        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        //列表项点击
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderItemClick(adapter, view, position)
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
    }

    /** 设置搜索内容提示 */
    private fun setSearchHint(type: Int) {
        // Positions 1 to 3 get their own hints. Position 0, or any other value, falls back to the
        // plate hint.
        mBinding.etSearch.hint = when (type) {
            1 -> getString(R.string.text_input_oil_order_no)
            2 -> getString(R.string.text_oil_gas)
            3 -> getString(R.string.text_input_oil_manager)
            else -> getString(R.string.string_input_car_number)
        }
    }

    /** 点击条目跳转 */
    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The permission depends on the order range the screen was opened with, not on the tapped
        // item.
        if (!RefuelingOrderHelper.hasDetailPermission(orderTabStatus)) {
            showErrorMessage(R.string.please_admin_assign_relevant_permissions)
            return
        }
        // The id and order type of the tapped row are passed on, along with the range, so the
        // details screen can load that order.
        val data = orderAdapter.getItem(position)
        val mIntent = Intent(this, RefuelingOrderDetailsActivity::class.java)
        mIntent.putExtra("order_id", data.id)
        mIntent.putExtra("order_tab_status", orderTabStatus)
        mIntent.putExtra("order_type", data.orderType)
        startActivity(mIntent)
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A tapped history entry fills the box and searches page 1 under the current tab, then
        // hides the history layer. It is not added to the history again and no loading dialog is
        // shown.
        val keyword = historyAdapter.getItem(position)
        mBinding.etSearch.setText(keyword)
        pageNum = 1
        viewModel.search(mBinding.refuelingSearchTabLayout.selectedTabPosition, keyword, pageNum)
        mBinding.searchRefuelingLayer.visibility = View.GONE
    }


    /** 返回上一级 */
    private fun onBackClick(view: View) {
        finish()
    }

    /** 输入监听 */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // loadSearchData runs before the search so a non-empty keyword is saved to history first.
        // With an empty box, loadSearchData makes the layer visible again, yet the search is still
        // sent with an empty keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索按钮
            mBinding.searchRefuelingLayer.visibility = View.GONE
            loadSearchData()
            pageNum = 1
            KeyboardUtil.hideKeyboard(this@SearchRefuelingActivity, mBinding.etSearch)
            showLoading()
            viewModel.search(mBinding.refuelingSearchTabLayout.selectedTabPosition, mBinding.etSearch.text.toString(), pageNum)
            return true
        }
        // Returning false leaves other IME actions to the default handling.
        return false
    }

    /** 加载更多 */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        val keyword = mBinding.etSearch.text.toString()
        // Load-more only pages an existing keyword: the true flag asks for the next page to be
        // appended. With an empty box, finishLoadMore just stops the spinner.
        if (keyword.isNotEmpty()) {
            pageNum++
            viewModel.search(mBinding.refuelingSearchTabLayout.selectedTabPosition, keyword, pageNum, true)
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    private fun onClickView(view: View) {
        when (view.id) {
            // Cancel brings back the history layer and clears both the box and the results.
            R.id.tvCancal -> { //取消 隐藏数据 显示历史
                mBinding.searchRefuelingLayer.visibility = View.VISIBLE
                mBinding.etSearch.setText("")
                orderAdapter.setList(null)
            }

            // This id comes from the R class of another package, not from the activity's own R.
            com.zalterix.vehicle.hainan.R.id.imageClear -> { //删除搜索历史记录
                resetSearchList()
            }
        }
    }

    /** 搜索结果 */
    private fun onSearchResult(state: BaseViewModel.LoadMoreState<CommPagingBean<RefuelingOrderItemBean>>) {
        // A loading state only shows the dialog. The data and error checks wait for the next
        // state.
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        val result = state.data
        if (result != null) {
            // updateListState receives the page's list and the refresh layout. The empty text is
            // shown when the list has no orders.
            orderAdapter.updateListState(result.list, mBinding.smartRefreshLayout, emptyText = "未搜索到加油订单~")
        }
        val error = state.errorMessage
        if (error != null) { //结束刷新状态
            // Lowering the page lets the next load-more ask for the same page again. For example,
            // if page 3 fails, pageNum drops to 2 and the next pull requests 3. It never goes
            // below 1.
            if (pageNum > 1) pageNum--
            mBinding.smartRefreshLayout.finishRefreshOrLoadMore()
            showErrorToast(error) //展示错误消息
        }
    }

    /** 加载搜索记录 */
    private fun loadSearchData() {
        // For every kind, an empty box shows the layer with that kind's saved history. Otherwise
        // the text is added to that kind's history and the list is refreshed from the callback.
        // Order numbers and stations use a single column; managers and plates use a three-column
        // grid.
        val selectedTabPosition = mBinding.refuelingSearchTabLayout.selectedTabPosition
        val text = mBinding.etSearch.text.toString()
        when (selectedTabPosition) {
            1 -> { //订单编号 单列足够
                if (text.isEmpty()) {
                    mBinding.searchRefuelingLayer.visibility = View.VISIBLE
                    showLinearOrderList(viewModel.loadOrderNoHistory())
                    return
                }
                // The callback receives the updated history, so the list redraws only after the
                // view model has stored the entry.
                viewModel.addOrderNoHistory(text) { data ->
                    showLinearOrderList(data)
                }
            }

            2 -> { //加油站 单列足够
                if (text.isEmpty()) {
                    mBinding.searchRefuelingLayer.visibility = View.VISIBLE
                    showLinearGasList(viewModel.loadGasHistory())
                    return
                }
                viewModel.addGasHistory(text) { data ->
                    showLinearGasList(data)
                }
            }

            3 -> { //加油管理人 显示三列
                if (text.isEmpty()) {
                    mBinding.searchRefuelingLayer.visibility = View.VISIBLE
                    showGridManagerList(viewModel.loadManagerHistory())
                    return
                }
                viewModel.addManagerHistory(text) { data ->
                    showGridManagerList(data)
                }
            }

            else -> { //车牌 显示三列
                if (text.isEmpty()) {
                    mBinding.searchRefuelingLayer.visibility = View.VISIBLE
                    showGridPlateList(viewModel.loadNumberPlateHistory())
                    return
                }
                viewModel.addNumberPlateHistory(text) { data ->
                    showGridPlateList(data)
                }
            }
        }
    }

    /** Gas 加油管理人 */
    private fun showGridManagerList(list: ArrayList<String>) {
        // Three columns, so each row holds three short entries.
        mBinding.searchRefuelingRecycler.layoutManager = GridLayoutManager(this@SearchRefuelingActivity, 3)
        historyAdapter.setList(list)
    }

    /** Gas 加油站列表 */
    private fun showLinearGasList(list: ArrayList<String>) {
        mBinding.searchRefuelingRecycler.layoutManager = LinearLayoutManager(this@SearchRefuelingActivity)
        historyAdapter.setList(list)
    }

    /** Gas 订单编号列表 */
    private fun showLinearOrderList(list: ArrayList<String>) {
        mBinding.searchRefuelingRecycler.layoutManager = LinearLayoutManager(this@SearchRefuelingActivity)
        historyAdapter.setList(list)
    }

    /** Gas 车牌 */
    private fun showGridPlateList(list: ArrayList<String>) {
        mBinding.searchRefuelingRecycler.layoutManager = GridLayoutManager(this@SearchRefuelingActivity, 3)
        historyAdapter.setList(list)
    }

    /** 清空当前类型的搜索历史 */
    private fun resetSearchList() {
        // Only the history of the selected kind is cleared. The adapter is emptied in the callback
        // after the view model has removed the entries.
        when (mBinding.refuelingSearchTabLayout.selectedTabPosition) {
            1 -> {
                viewModel.clearOrderNoHistory {
                    historyAdapter.setList(null)
                }
            }

            2 -> {
                viewModel.clearGasHistory {
                    historyAdapter.setList(null)
                }
            }

            3 -> {
                viewModel.clearManagerHistory {
                    historyAdapter.setList(null)
                }
            }

            else -> {
                viewModel.clearNumberPlateHistory {
                    historyAdapter.setList(null)
                }
            }
        }
    }
}
