/*
 * Shows maintenance orders in status tabs with three dropdown filters, pull-to-refresh and paged
 * loading. Choosing a tab or a filter value updates selectedTab or a filter field on the view
 * model, then calls loadData, which resets pageNo to 1 and asks the view model for that page.
 * Load-more raises pageNo first. Every result comes back through viewModel.loadMoreState into
 * onListResult, which replaces or appends adapter rows and tells the refresh layout whether more
 * pages remain. selectedTab also decides which bottom buttons appear and whether a row may open
 * its detail page, and a "maintenance_operate_success" bus event reloads the first page.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import app.util2.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.MaintenanceAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentMaintenanceBinding
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.ui.message.MessageActivity
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceTypeDialog
import app.session2.DictCache
import app.maintenance.MaintenanceHelper
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ext.showToast
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 保养单列表页面
 */
class MaintenanceListFragment : BaseBindingFragment<FragmentMaintenanceBinding>(), View.OnClickListener,
    FilterDataPopupView.OnItemSelectListener {

    /**
     * 申请保养
     */
    private val canApply by lazy {
        // True if the user holds either apply permission. The lazy delegate computes this once per
        // fragment instance, so updateBottomButtons keeps using that first result.
        PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:apply") || PermissionChecker.hasPermission(
            "app_official_vehicle_service_maintain_mine:acrossUnitsApply"
        )
    }

    /**
     * 保养登记
     */
    private val canRegister by lazy {
        // Same rule as canApply, using the two register permissions.
        PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:register") || PermissionChecker.hasPermission(
            "app_official_vehicle_service_maintain_mine:acrossUnitsRegist"
        )
    }

    /**
     * Injected through Koin. It holds the three filter selections written by onItemSelected and
     * publishes list results on loadMoreState.
     */
    private val viewModel: MaintenanceViewModel by viewModel()

    /**
     * Tab positions in maintenanceTab follow the order of this list, so tab.position indexes it
     * directly.
     */
    private val tabStatusList by lazy { MaintenanceHelper.getStatusTabs() }

    /**
     * Null only when tabStatusList is empty; in that case a null status is passed to every list
     * request.
     */
    private var selectedTab: CommTabStatusBean? = null

    private var filterPopup: FilterDataPopupView? = null

    /**
     * Each filter list starts with a preselected "-1" entry. initData appends the dictionary
     * entries after it, unselected.
     */
    private val vehicleType = mutableListOf(SelectTypeBean("-1", "全部类型", true))

    private val state = mutableListOf(SelectTypeBean("-1", "全部状态", true))

    private val useCarType = mutableListOf(SelectTypeBean("-1", "类型", true))
    // 待我审核Tab的索引，用于显示红点数量
    private var selectedTabIndex = -1

    /**
     * First page is 1. loadData resets it, onLoadMore raises it before requesting, and
     * onListResult lowers it again when a request fails.
     */
    private var pageNo = 1

    // 适配器
    private val adapter by lazy { MaintenanceAdapter(BR.maintenanceData) }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_maintenance
    }


    /**
     * A null dictionary from DictCache is skipped, so that filter offers only its leading "-1"
     * entry.
     */
    override fun initData() {
        DictCache.getMaintainType()?.forEach {
            vehicleType.add(SelectTypeBean(it.value, it.labelZhCh, false))
        }
        DictCache.maintainOrderStatusShow?.forEach {
            state.add(SelectTypeBean(it.value, it.labelZhCh, false))
        }
        DictCache.maintainOrderType?.forEach {
            useCarType.add(SelectTypeBean(it.value, it.labelZhCh, false))
        }
    }

    override fun initListener() {
        mBinding.btnRegister.setOnClickListener(this)
        mBinding.btnApply.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivMessage.setOnClickListener(this)
        mBinding.llMaintenanceType.setOnClickListener(this)
        mBinding.llWholeStates.setOnClickListener(this)
        mBinding.llType.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
    }

    override fun initView() {
        // The layout binds to the view model before the tabs are built; initTabs then sets
        // selectedTab and the bottom buttons.
        mBinding.setVariable(BR.viewModel, viewModel)
        initTabs()
        initRefreshAndList()
    }

    override fun onFinishInit() {
        // Both observers are tied to the fragment's lifecycle. Any operate-success event reloads
        // page 1 with the loading indicator.
        viewModel.loadMoreState.observe(this) { result -> onListResult(result) }
        EventBus.get().with("maintenance_operate_success").observe(this) { _ -> onOperateSuccess()}
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(R.id.maintenanceToolbar)
    }

    override fun onLazyLoad() {
        // The first load shows the loading indicator and requests page 1 for the first tab.
        loadData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnApply -> {
                // With both apply permissions, the dialog lets the user pick a type and its
                // callback passes that value to startApply. Otherwise at most one branch below
                // runs: code 1 for the plain permission or 3 for the cross-unit one. With neither
                // permission, nothing happens.
                if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:apply") && PermissionChecker.hasPermission(
                        "app_official_vehicle_service_maintain_mine:acrossUnitsApply"
                    ))
                {
                    val dialog = MaintenanceTypeDialog().setTypeSelectedCallback { startApply(it) }
                    val bundle = Bundle()
                    bundle.putInt("ope_type", MaintenanceTypeDialog.OPE_APPLY)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "maintenanceTypeDialog")
                } else {
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:apply")) {
                        startApply(1)
                    }
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:acrossUnitsApply")) {
                        startApply(3)
                    }
                }

            }

            R.id.btnRegister -> {
                // Mirrors the apply case with register permissions: the dialog when both are held,
                // otherwise code 2 or 4. Both paths still open MaintenanceApplyActivity through
                // startApply.
                if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:register") && PermissionChecker.hasPermission(
                        "app_official_vehicle_service_maintain_mine:acrossUnitsRegist"
                    ))
                {
                    val dialog = MaintenanceTypeDialog().setTypeSelectedCallback { startApply(it) }
                    val bundle = Bundle()
                    bundle.putInt("ope_type", MaintenanceTypeDialog.OPE_REGISTER)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "maintenanceTypeDialog")
                } else {
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:register")) {
                        startApply(2)
                    }
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:acrossUnitsRegist")) {
                        startApply(4)
                    }
                }
            }

            R.id.ivBack -> {
                //返回
                requireActivity().finish()
            }

            R.id.ivMessage -> {
                //消息
                startActivity(
                    Intent(
                        requireActivity(),
                        MessageActivity::class.java
                    )
                )
            }

            R.id.llMaintenanceType -> {

                // The numbers 1, 2 and 3 identify the filter. The popup hands the same number back
                // as isType in onItemSelected and to the dismiss callback. Status 1 turns the
                // arrow open.
                showFilterPopup(vehicleType, 1)
                animateArrow(mBinding.ctvType, 1)
            }

            R.id.llWholeStates -> {
                showFilterPopup(state, 2)
                animateArrow(mBinding.ctvSelectStates, 1)
            }

            R.id.llType -> {
                showFilterPopup(useCarType, 3)
                animateArrow(mBinding.ctvUseCar, 1)
            }

            // The search page is added over this fragment in fcvContainer with a back-stack entry,
            // so back returns here with its state kept. It receives the current tab's status.
            com.zalterix.vehicle.hainan.R.id.tvSearch -> {
                val searchFragment =
                    MaintenanceSearchListFragment.newInstance(selectedTab?.tabStatus)

                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, searchFragment)
                    commit()
                }
            }

            else -> Logger.e("点击未知")
        }
    }

    private fun startApply(type: Int) {
        // type is one of the fixed codes 1–4 or the value the type dialog returns.
        MaintenanceApplyActivity.start(requireContext(), type)
    }

    private fun showFilterPopup(list: List<SelectTypeBean>, type: Int) {
        // The popup is built once and anchored to llSelectItem. The dismiss callback is replaced
        // on every show, so only the arrow of the filter just opened turns back.
        if (filterPopup == null) {
            filterPopup = FilterDataPopupView(mBinding.llSelectItem)

            filterPopup?.setItemSelectListener(this)
        }
        filterPopup?.setDismissCallback { animateSelectedArrow(type) }
        filterPopup?.showSingle(list, type)
    }

    private fun animateSelectedArrow(type: Int) {
        // Status 2 rotates the arrow from 180° back to 0°. Any other type leaves every arrow
        // unchanged.
        when (type) {
            1 -> animateArrow(mBinding.ctvType, 2)
            2 -> animateArrow(mBinding.ctvSelectStates, 2)
            3 -> animateArrow(mBinding.ctvUseCar, 2)
        }
    }

    /**
     * 初始化Tabs
     */
    private fun initTabs() {
        // The first tab starts selected. selectedTabIndex ends on the last tab whose status is 1,
        // or stays -1 if there is none; the red badge is then never shown, because getTabAt
        // returns null for that index.
        selectedTab = tabStatusList.firstOrNull()

        tabStatusList.forEachIndexed { index, tabStatusBean ->
            if (tabStatusBean.tabStatus == 1) {
                selectedTabIndex = index
            }

            mBinding.maintenanceTab.newTab().apply {
                customView = createTabView(index)
            }.also { tab -> mBinding.maintenanceTab.addTab(tab) }
        }

        // Needs selectedTab to be set first, because it reads selectedTab's status.
        updateBottomButtons()

        // 初始化第一个选中的Tab
        mBinding.maintenanceTab.getTabAt(0)?.customView?.apply {
            findViewById<TextView>(R.id.tvTabName)
                ?.setTextColor(ResourceUtils.getColor(R.color.color_1677FF))
            findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
        }

        mBinding.maintenanceTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTabName)
                    ?.setTextColor(ResourceUtils.getColor(R.color.color_1677FF))
                tab.customView?.findViewById<TextView>(R.id.tvLine)?.visibility = View.VISIBLE
                // Reads the tab that was tapped, so the request, the buttons and detail permission
                // all follow the new status.
                selectedTab = tabStatusList[tab.position]
                updateBottomButtons()
                // Clearing the rows and the no-more-data flag before reloading keeps the previous
                // tab's rows and its finished-paging state from carrying over.
                adapter.setList(null)
                mBinding.refreshLayout.resetNoMoreData()
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tvTabName)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    findViewById<TextView>(R.id.tvLine).visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 创建Tab自定义View
     */
    private fun createTabView(position: Int): View {
        // Inflated without a parent; the TabLayout attaches it as the tab's custom view.
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.item_custom_tab, null)
        val tvTabName = tabView.findViewById<TextView>(R.id.tvTabName)
        val tvLine = tabView.findViewById<TextView>(R.id.tvLine)

        tvTabName.text = tabStatusList[position].tabText
        tvLine.layoutParams = tvLine.layoutParams?.apply {
            width = tvTabName.width
        }

        return tabView
    }


    /**
     * 根据选中的Tab更新底部按钮
     */
    private fun updateBottomButtons() {
        // Buttons appear only on status 3, each according to its cached permission. For example,
        // canApply true and canRegister false shows apply only, and the container and divider stay
        // visible. With neither permission, both are hidden.
        if (selectedTab?.tabStatus == 3) {
            mBinding.btnApply.visibility = if (canApply) View.VISIBLE else View.GONE
            mBinding.btnRegister.visibility = if (canRegister) View.VISIBLE else View.GONE
            mBinding.llButton.visibility =
                if (mBinding.btnApply.visibility == View.VISIBLE || mBinding.btnRegister.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            mBinding.lineBottom.visibility =
                if (mBinding.llButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            mBinding.lineBottom.visibility = View.GONE
            mBinding.llButton.visibility = View.GONE
        }
    }

    /**
     *初始化RefreshLayout 和 RecyclerView
     */
    private fun initRefreshAndList() {
        // Pull and load-more gestures go to the handlers below. Each finish call in onListResult
        // ends the matching gesture.
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mBinding.rvOrderList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * 下拉刷新加载数据
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads page 1 without the loading dialog.
        loadData(false)
    }

    /**
     * 上拉加载更多，仅加载新数据
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // If this request fails, onListResult lowers pageNo again. For example, after page 2, a
        // failed load of page 3 returns pageNo to 2, so the next pull asks for page 3 again.
        pageNo++
        viewModel.getMaintenanceOrderList(pageNo, selectedTab?.tabStatus,true)
    }

    /**
     * 请求数据
     */
    private fun loadData(showLoading :Boolean = true) {
        // Any call starts over at page 1, whichever tab or filters are active.
        if (showLoading){
            showLoading()
        }
        pageNo = 1
        viewModel.getMaintenanceOrderList(pageNo, selectedTab?.tabStatus,false)
    }

    /**
     * 监听列表
     */
    private fun onListResult(result: BaseViewModel.LoadMoreState<CommPagingBean<MaintenanceDataBean>>?) {
        // A page with fewer than 10 rows is treated as the last one. For example, 7 rows ends
        // paging, while exactly 10 allows another load; if that next load is empty, paging also
        // ends.
        dismissLoading()
        result?.data?.let { pagingData ->
            if (result.isLoadMore) {
                if (pagingData.list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(pagingData.list)
                    if (pagingData.list.size < 10) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                if (pagingData.list.isNullOrEmpty()) {
                    // The badge count comes only from first-page results of status 1, using the
                    // total and not the row count. A total of 0 hides the badge.
                    if (selectedTab?.tabStatus == 1)
                        setTabRedNumber(pagingData.total.toString())
                    adapter.setList(null)
                    // With no rows, the adapter shows its empty view and paging is closed.
                    adapter.isShowEmpty = true
                    mBinding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    if (selectedTab?.tabStatus == 1)
                        setTabRedNumber(pagingData.total.toString())
                    adapter.setList(pagingData.list)
                    if (pagingData.list.size < 10) {
                        mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            }
        }

        // Data and error are handled separately, so a result carrying both runs both blocks.
        result?.errorMessage?.let {
            // The guard keeps pageNo from dropping below 1 when a first-page load fails.
            if (pageNo > 1) pageNo--
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore(false)
            } else {
                adapter.isShowError = true
                mBinding.refreshLayout.finishRefresh(false)
            }
            showErrorToast(it)
        }
    }

    /**
     * 操作成功
     */
    private fun onOperateSuccess() {
        loadData()
    }

    /**
     * 点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Permission depends on the current tab's status. The row is cast to MaintenanceDataBean,
        // so the adapter must hold only that type.
        if (MaintenanceHelper.hasDetailPermission(selectedTab?.tabStatus))
        {
            val item = adapter.data[position] as MaintenanceDataBean

            // 跳转详情页
            parentFragmentManager.beginTransaction().apply {
                // 左滑入（下一页）、右滑出（当前页）
                setCustomAnimations(
                    R.anim.slide_in_right,  // enter - 新页面从右侧进入
                    R.anim.slide_out_left,  // exit - 当前页面向左侧退出
                    R.anim.slide_in_left,   // popEnter - 返回时新页面从左侧进入
                    R.anim.slide_out_right  // popExit - 返回时当前页面向右侧退出
                )
                addToBackStack(null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The detail page is stacked over this list like the search page, receiving the
                // row id and the tab title, or an empty title when no tab exists.
                add(R.id.fcvContainer, MaintenanceDetailFragment.newInstance(item.id, selectedTab?.tabText ?: ""))
                commit()
            }
        }
        else
        {
            App.instance.showToast("没有权限，请联系管理员！")
        }
    }

    /**
     * 箭头旋转
     */
    private fun animateArrow(view: View, status: Int) {
        // Status 1 rotates from 0° to 180°; any other status rotates back. The pivot is the view's
        // centre, and fillAfter keeps the final angle after the 200 ms animation.
        val rotateAnimation =
            RotateAnimation(if (status == 1) 0f else 180f, if (status == 1) 180f else 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 200
                fillAfter = true
            }
        view.startAnimation(rotateAnimation)
    }

    /**
     * 销毁
     */
    override fun onDestroyView() {
        // Dropping the popup means the next view builds a new popup anchored to its own binding
        // and not to the destroyed one.
        filterPopup = null
        super.onDestroyView()
    }

    /**
     * 弹框选择回调
     * @param selectTypeBean 选择对象
     * @param isType 筛选类型
     */
    override fun onItemSelected(selectTypeBean: SelectTypeBean, isType: Int) {
        // isType is the number showFilterPopup passed in. Each branch marks its filter checked,
        // shows the chosen name in the primary colour, even for the "-1" entry, stores the choice
        // on the view model, and reloads page 1.
        when (isType) {
            1 -> {
                //全部车辆类型筛选
                mBinding.ctvType.isChecked = true
                mBinding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                mBinding.tvType.text = selectTypeBean.name
                viewModel.maintainType = selectTypeBean
                loadData()

            }

            2 -> {
                //全部状态筛选
                mBinding.ctvSelectStates.isChecked = true
                mBinding.tvSelectStates.text = selectTypeBean.name
                mBinding.tvSelectStates.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                viewModel.orderStatus = selectTypeBean
                loadData()

            }

            3 -> {
                //用车类别筛选
                mBinding.ctvUseCar.isChecked = true
                mBinding.tvUseCar.text = selectTypeBean.name
                mBinding.tvUseCar.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                viewModel.orderType = selectTypeBean
                loadData()

            }
        }
    }

    companion object{

        /**
         * Returns a fresh instance with no arguments; all state starts at its field defaults.
         */
        fun create(): MaintenanceListFragment {
            return MaintenanceListFragment()
        }
    }

    /**
     * Updates the badge on the tab at selectedTabIndex, not necessarily the selected tab. "0"
     * hides it with INVISIBLE, which keeps its space. Values above 99 show "99+", so "150" becomes
     * "99+" and "5" stays "5". Non-numeric text other than "0" parses as 0 and is shown unchanged.
     */
    private fun setTabRedNumber(count: String) {
        val numView = mBinding.maintenanceTab.getTabAt(selectedTabIndex)
            ?.customView
            ?.findViewById<TextView>(R.id.tvOrderRedNum)
        if (count != "0") {
            if ((count.toIntOrNull() ?: 0) > 99) numView?.text = "99+" else numView?.text = count
            numView?.visibility = View.VISIBLE
        } else {
            numView?.visibility = View.INVISIBLE
        }
    }


}
