package com.zalterix.vehicle.ui.usecar.order

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.FragmentUseCarOrderListBinding
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.event.UseCarOrderUnreadCountEvent
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView
import com.zalterix.vehicle.ui.usecar.adapter.UseCarOrderAdapter
import com.zalterix.vehicle.view.tab.YTabLayout
import app.util2.EventBus
import app.ui.ext.getInputMethodManager
import app.ui.ext.isKeyboardShowing
import app.ui.ext.lastClickTime
import app.ui.ext.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState
import app.vehicle.utils.ResourceUtils
import app.session2.DictCache
import app.session2.UserSession
import tab.TabStatusConfig

class UseCarOrderListFragment : BaseBindingFragment<FragmentUseCarOrderListBinding>() {

    companion object {
        fun create(tabType: Int, isShowToolbar: Boolean = false): UseCarOrderListFragment {
            return UseCarOrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("useCarOrderTabType", tabType)
                    putBoolean("is_show_toolbar", isShowToolbar)
                }
            }
        }

        const val TAB_TYPE_1 = 1
        const val TAB_TYPE_2 = 2
        const val TAB_TYPE_3 = 3
        const val TAB_TYPE_4 = 4
    }

    private val showToolbar by lazy { arguments?.getBoolean("is_show_toolbar", false) ?: false }

    /**
     * A missing argument gives 0, the tab type whose type filter is built from dispatch order
     * types and which tracks both a pending and a rejected badge.
     */
    private val tabType by lazy { arguments?.getInt("useCarOrderTabType") ?: 0 }

    private val viewModel by viewModel<UseCarOrderListViewModel>()

    private val tabStatusList by lazy { TabStatusConfig.buildTabs(tabType) }

    /**
     * Every filter list starts with an "all" entry whose id is "-1" and which is preselected;
     * loadFilterOptions appends the real options after it.
     */
    private val typeFilterOptions = mutableListOf(SelectTypeBean("-1", "全部类型", true))
    private val statusFilterOptions = mutableListOf(SelectTypeBean("-1", "全部状态", true))
    private val usageFilterOptions = mutableListOf(SelectTypeBean("-1", "全部用途", true))
    private val rentalFilterOptions = mutableListOf(SelectTypeBean("-1", "全部类型", true))

    private val configInfo by lazy {
        DictCache.getConfigInfoList()?.firstOrNull { it.configType == 1 }
    }

    private val orderAdapter by lazy {
        UseCarOrderAdapter(BR.orderData)
    }

    private var filterPopup: FilterDataPopupView? = null
    private var pageNumber = 1
    private var primaryTabIndex = -1
    private var secondaryTabIndex = -1
    private var selectedTab: CommTabStatusBean? = null

    override fun initStatusBar() {
    }

    override fun onStatusBarReady() {
        viewModel.identity = tabType
        mBinding.tvSearchOrder.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    override fun onLazyLoad() {
        // This is the complement of the check in initData: exactly one of the two sends the first
        // request for a given selected tab, so a status-1 tab loads from initData and every other
        // tab waits for lazy loading.
        if (selectedTab?.tabStatus != 1) loadOrders()
    }

    override fun initData() {
        loadFilterOptions()
        // Loads without the loading dialog.
        if (selectedTab?.tabStatus == 1) loadOrders(false)
    }

    override fun onFinishInit() {
        EventBus.instance.with("close_order_filter_view").observe(this, ::closeFilterDrawers)
        EventBus.instance.getTypedObservable("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java).observe(this, ::handleUpdateEvent)
        viewModel.orderListLive.observe(this, ::handleOrderPage)
        viewModel.applyCountLive.observe(this, ::handleUnreadCount)
    }

    override fun initView() {
        // tabType 为 4 时隐藏用车用途筛选
        if (tabType == TAB_TYPE_4) {
            mBinding.llVehicleUse.visibility = View.GONE
        }
        setupTabs()
        setupFilterDrawer()
        setupRecyclerView()
    }

    override fun initListener() {
        // 各筛选项点击间隔 800 毫秒内只响应一次
        mBinding.llUseCarType.let {
            it.setOnClickListener { _ ->
                val currentTime = System.currentTimeMillis()
                // Ignores repeat taps within 800 ms of the last accepted one, except on Checkable
                // views, which always respond.
                if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTime
                    showFilterPopup(typeFilterOptions, TAB_TYPE_1)
                    rotateArrow(mBinding.ivUseCarType, 1)
                }
            }
        }
        mBinding.llOrderStatus.let {
            it.setOnClickListener { _ ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTime
                    showFilterPopup(statusFilterOptions, TAB_TYPE_2)
                    rotateArrow(mBinding.ivOrderStatus, 1)
                }
            }
        }
        mBinding.llVehicleUse.let {
            it.setOnClickListener { _ ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTime

                    // The TAB_TYPE constants double as popup kinds here: tabType 3 shows rental
                    // categories as popup kind 4, and every other tab shows vehicle usage as popup
                    // kind 3.
                    if (tabType == 3) {
                        showFilterPopup(rentalFilterOptions, TAB_TYPE_4)
                    } else {
                        showFilterPopup(usageFilterOptions, TAB_TYPE_3)
                    }
                    rotateArrow(mBinding.ivVehicleUse, 1)
                }
            }
        }
        mBinding.refreshLayout.setOnRefreshListener(::handleRefresh)
        mBinding.refreshLayout.setOnLoadMoreListener(::handleLoadMore)
    }

    private fun setupTabs() {
        // The first tab is selected by default, and selectedTab stays null if the tab list is
        // empty.
        selectedTab = tabStatusList.firstOrNull()
        // 设置 Tab 数据
        mBinding.orderStatusTab.setTabData(tabStatusList)

        //设置计数
        tabStatusList.forEachIndexed { index, bean ->
            if (tabType == 0) {
                when (bean.tabStatus) {
                    1 -> primaryTabIndex = index
                    3 -> secondaryTabIndex = index
                }
            } else if (tabType in 1..4 && bean.tabStatus == 1) {
                primaryTabIndex = index
            }
        }

        // 添加 Tab 选中事件
        mBinding.orderStatusTab.setTabSelectListener(object : YTabLayout.TabSelectListener {
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                //当前状态选项
                tabStatusList[position].let {
                    selectedTab = it
                    mBinding.orderFilter.setOrderTabStatus(it.tabStatus)
                    mBinding.refreshLayout.resetNoMoreData()
                    // Clears the previous tab's rows so they are not shown while the new status is
                    // loading.
                    orderAdapter.setList(null)
                    loadOrders()
                }

            }
        })
    }

    private fun handleFilterChange(optionType: Int) {
        when (optionType) {
            // 使用类型
            TAB_TYPE_1 -> rotateArrow(mBinding.ivUseCarType, 2)
            // 订单状态
            TAB_TYPE_2 -> rotateArrow(mBinding.ivOrderStatus, 2)
            // 用车用途
            TAB_TYPE_3, TAB_TYPE_4 -> rotateArrow(mBinding.ivVehicleUse, 2)
        }
    }

    /**
     * 显示弹出菜单
     * @param list 要显示的列表
     * @param type 类型
     */
    fun showFilterPopup(list: MutableList<SelectTypeBean>, type: Int) {
        // The popup is created once and reused for all three filters. The listener branches on the
        // type passed back with the selection, not on the type given to this call.
        filterPopup = filterPopup ?: FilterDataPopupView(mBinding.llFilterRoot).apply {
            // 设置回调
            setDismissCallback(::handleFilterChange)
            setItemSelectListener(object : FilterDataPopupView.OnItemSelectListener {

                override fun onItemSelected(selectTypeBean: SelectTypeBean, type: Int) {
                    when (type) {
                        // 使用类型
                        TAB_TYPE_1 -> {
                            this@UseCarOrderListFragment.mBinding.tvUseCarType.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
                            this@UseCarOrderListFragment.mBinding.tvUseCarType.text = selectTypeBean.name
                            viewModel.orderType = selectTypeBean
                            loadOrders()
                        }
                        // 订单状态
                        TAB_TYPE_2 -> {
                            this@UseCarOrderListFragment.mBinding.ivOrderStatus.isSelected = true
                            this@UseCarOrderListFragment.mBinding.tvOrderStatus.text = selectTypeBean.name
                            this@UseCarOrderListFragment.mBinding.tvOrderStatus.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
                            viewModel.orderStatus = selectTypeBean
                            loadOrders()
                        }
                        // 用车用途
                        TAB_TYPE_3, TAB_TYPE_4 -> {
                            this@UseCarOrderListFragment.mBinding.ivVehicleUse.isSelected = true
                            this@UseCarOrderListFragment.mBinding.tvVehicleUse.text = selectTypeBean.name
                            this@UseCarOrderListFragment.mBinding.tvVehicleUse.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
                            // Popup kind 4 (tabType 3) filters by rental type, and kind 3 filters
                            // by vehicle usage.
                            if (type == TAB_TYPE_4) {
                                viewModel.vehicleRentType = selectTypeBean
                            } else {
                                viewModel.applyCarUseType = selectTypeBean
                            }
                            loadOrders()
                        }
                    }
                }
            })
        }
        filterPopup?.showSingle(list, type)
    }

    /**
     * 收起筛选抽屉
     */
    private fun closeFilterDrawers(event: Any?) {
        mBinding.orderDrawer.closeDrawers()
    }

    private fun setupFilterDrawer() {
        mBinding.orderDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                // toggleSoftInput would open the keyboard if it were hidden, so it is only toggled
                // while the keyboard is showing.
                if (requireActivity().isKeyboardShowing()) {
                    mContext.getInputMethodManager()?.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                // Posted as a sticky value so that an observer registering later still gets the
                // current open or closed state.
                EventBus.instance.with("order_filter_view_show_state").post(false)
            }

            override fun onDrawerOpened(drawerView: View) {
                EventBus.instance.with("order_filter_view_show_state").post(true)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        mBinding.orderFilter.setOrderTabType(tabType)
        // Sends the filter's initial state to the view model before any request, so the first page
        // is queried with it.
        viewModel.orderFilter = mBinding.orderFilter.mFilterBean

        mBinding.orderFilter.setFilterCallback { filterBean ->
            mBinding.orderDrawer.closeDrawer(GravityCompat.END)
            viewModel.orderFilter = filterBean
            loadOrders()
        }

        mBinding.ivScreening.setOnClickListener { mBinding.orderDrawer.openDrawer(GravityCompat.END) }
    }

    private fun loadFilterOptions() {
        // 1. 加载订单类型列表
        if (tabType == 0) {
            // Only order types the user has the matching permission for are offered. Each code
            // matches at most one branch, and codes without a permission are dropped.
            DictCache.getDispatchNormalOrderType()?.forEach { keyCode ->
                if (UserSession.hasPermission("app_order_apply_current") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_1") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_apply_cross") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_2") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_lease") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_4") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_quick") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_5") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_emergency") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_6") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_duty") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_7") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_apply_cross_area") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_9") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                } else if (UserSession.hasPermission("app_order_apply_centralize_vehicle") && keyCode.valueCode == "DICT_DISPATCH_NORMAL_ORDER_TYPE_10") {
                    typeFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
                }
            }
        }

        // 2. 加载订单状态列表
        val statusList = when (tabType) {
            1 -> DictCache.getDispatchOrderStatusShowUnimpeded()
            2 -> {
                // Users whose clazz is 2 get the company status list. handleOrderClick checks the
                // same condition.
                if (UserSession.getLoginBean()?.additionalInformation?.clazz == 2) DictCache.getDispatchSocialLeasingCompanyOrderStatus() else DictCache.getDispatchSocialLeasingOrderStatus()
            }
            3 -> DictCache.getDispatchOrderStatusShowPeriodicLease()
            4 -> DictCache.getOrderModifyStatus()
            else -> DictCache.getDispatchOrderStatusShowNormal()
        }
        statusList?.forEach { useCarStatus ->
            statusFilterOptions.add(SelectTypeBean(useCarStatus.value, useCarStatus.labelZhCh, false))
        }

        if (tabType == 3) {
            mBinding.tvUseCarType.text = getString(com.zalterix.vehicle.R.string.rental_category)
            DictCache.getVehicleRentType()?.forEach { keyCode ->
                rentalFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false, valueMeaning = keyCode.value))
            }
        } else {
            mBinding.tvUseCarType.text = getString(com.zalterix.vehicle.R.string.string_total_type)
            DictCache.getVehicleProperties()?.forEach { keyCode ->
                usageFilterOptions.add(SelectTypeBean(keyCode.value, keyCode.labelZhCh, false))
            }
        }
    }

    private fun setupRecyclerView() {
        orderAdapter.apply {
            showException = configInfo?.checked == 1
            displayMode = tabType
            mBinding.rvUseCarOrderList.adapter = this

            setOnItemClickListener { adapter, _, position ->
                handleOrderClick(adapter, position)
            }
        }
    }

    private fun handleOrderClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The status falls back to 0 when no tab is selected.
        if (TabStatusConfig.hasPermission(tabType, selectedTab?.tabStatus ?: 0)) {
            val bean = adapter.data[position] as OrderDataBean
            if (tabType == 2) {
                val isCompany = UserSession.getLoginBean()?.additionalInformation?.clazz == 2
                // Users whose clazz is 2 may not open orders with status "4444" on tab type 2.
                if (isCompany && bean.orderStatus == "4444") {
                    App.context.showToast("无查看订单权限！")
                } else {
                    openOrderDetail(bean)
                }
            } else {
                openOrderDetail(bean)
            }
        } else {
            App.context.showToast("没有权限，请联系管理员！")
        }
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadOrders(false)
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and loading more is the only path that asks for
        // a page after the first.
        pageNumber++
        viewModel.loadOrderList(selectedTab?.tabStatus, pageNumber, true)
    }

    private fun loadOrders(showLoadingDialog: Boolean = true) {
        if (showLoadingDialog) showLoading()
        // Every reload other than paging starts again from page 1.
        pageNumber = 1
        viewModel.loadOrderList(selectedTab?.tabStatus, pageNumber, false)
    }

    // 更新列表事件处理
    private fun handleUpdateEvent(event: UpdateUseCarOrderListEvent) {
        // A tab request matching more than one tab picks the last one; with no match the index
        // passed on is -1. Status 3 reloads the current list without switching tabs.
        if (event.isSelectTab && event.tabStatus != null) {
            var selectedTabIndex = -1
            tabStatusList.forEachIndexed { index, item ->
                if (item.tabStatus == event.tabStatus) {
                    selectedTabIndex = index
                }
            }
            if (event.tabStatus != 3) {
                mBinding.orderStatusTab.setSelectTab(selectedTabIndex)
            } else {
                loadOrders()
            }
        } else if (tabType == event.tabType) {
            showLoading()
            // 刷新当前类型的列表数据
            loadOrders()
        }
    }

    // 订单列表状态处理
    private fun handleOrderPage(listState: BaseViewModel.ListState<CommPagingBean<OrderDataBean>>) {
        // While loading, only the dialog is updated; data and errors arrive in a later state.
        if (listState.isLoading) {
            showLoading()
            return
        }

        dismissLoading()

        listState.data?.let { pagingBean ->
            // 更新未读条数
            if (!listState.isLoadingMore) {
                if (selectedTab?.tabStatus == 1) {
                    updateTabBadge(primaryTabIndex, pagingBean.total)
                }
            }
            orderAdapter.updateListState(pagingBean.list, mBinding.refreshLayout)
        }

        listState.errorMessage?.let {
            mBinding.refreshLayout.finishRefreshOrLoadMore()
            // A failed load-more keeps the rows already shown; only a failed first page switches
            // to the error view.
            if (!listState.isLoadingMore) {
                orderAdapter.isShowError = true
            } else if (pageNumber > 1) {
                // A failed load-more gives its page back so the next load-more requests it again.
                pageNumber--
            }
            showErrorToast(it)
        }
    }

    // 未读数状态处理
    private fun handleUnreadCount(state: BaseViewModel.TypedResultState<Int>) {
        state.data?.let { count ->
            when (state.type) {
                // Count type 1 feeds the pending badge, and type 2 feeds the rejected badge, which
                // only tabType 0 tracks.
                1 -> updateTabBadge(primaryTabIndex, count)
                2 -> updateTabBadge(secondaryTabIndex, count)
            }
        }
    }


    public fun refreshOrdersForTab() {
        // Tab type 0 refreshes the count for whichever of statuses 1 or 3 is selected. Tab type 1
        // always refreshes the pending count, and the other types refresh nothing.
        when (tabType) {
            0 -> {
                when (selectedTab?.tabStatus) {
                    1 -> viewModel.loadPendingOrderCount()
                    3 -> viewModel.loadRejectedOrderCount()
                }
            }
            1 -> viewModel.loadPendingOrderCount()
        }
    }

    private fun updateTabBadge(index: Int, count: Int) {
        mBinding.orderStatusTab.setUnreadCount(index, count)
        val unHandleOrderCountEvent = UseCarOrderUnreadCountEvent(tabType, count)
        // Sent as a sticky event tagged with tabType, so a later subscriber still gets the latest
        // count for each tab type.
        EventBus.instance.getTypedObservable("update_unHandle_order_count", UseCarOrderUnreadCountEvent::class.java).post(unHandleOrderCountEvent)
    }

    fun openOrderDetail(it: OrderDataBean) {
        val enterpriseApplyId: Long?
        val id: Long
        // On tab type 4 the row id is passed as the enterprise apply id, and the order id is
        // parsed from orderId; text that does not parse gives 0.
        if (tabType == TAB_TYPE_4) {
            enterpriseApplyId = it.id
            id = it.orderId.toLongOrNull() ?: 0L
        } else {
            id = it.id
            enterpriseApplyId = null
        }
        OrderDetailsActivity.start(
            requireContext(),
            id,
            selectedTab?.tabText ?: "",
            it.intOrderType,
            enterpriseApplyId = enterpriseApplyId
        )
    }

    /**
     * 箭头旋转方法
     *
     * @param view：要旋转的箭头
     * @param statusType 为 1 时从 0° 转到 180°，否则从 180° 转回 0°
     */
    private fun rotateArrow(view: View, statusType: Int) {
        // 创建旋转动画
        val rotateAnimation = RotateAnimation(if (statusType == 1) 0f else 180f, if (statusType == 1) 180f else 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // 设置动画持续时间（毫秒）
        rotateAnimation.duration = 200
        // 设置动画结束后保持最终状态（不恢复原位）
        rotateAnimation.fillAfter = true
        // 启动动画
        view.startAnimation(rotateAnimation)
    }

    override fun getLayoutResId() = R.layout.fragment_use_car_order_list
}
