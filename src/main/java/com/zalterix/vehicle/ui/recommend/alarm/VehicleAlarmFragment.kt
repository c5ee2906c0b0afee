/*
 * Shows vehicle alarm lists in a ViewPager2 with one list page per alarm category the user has
 * permission for, plus a right-hand drawer and a popup for sorting and filtering. initView sets
 * things up in order: drawer and screening listeners, tab titles from permissions, the pager,
 * custom tab views, input listeners, then the restored plate text. Sort, filter, handle-status and
 * plate-search choices are not applied here. They are posted on named EventBus channels, and this
 * fragment mirrors each choice in filterLayout and alarmScreeningView. Alarm counts from the view
 * model fill the per-tab badges unless the fragment was opened for one plate number.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.ViewPage2Adapter
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmBinding
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import com.zalterix.vehicle.model.event.VehicleAlarmSearchEvent
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import com.zalterix.vehicle.ui.comm.SearchInputActivity
import com.zalterix.vehicle.ui.message.MessageActivity
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView
import app.util2.EventBus
import app.dispatch.model.OrderFilterState
import listener.AlarmFilterListener
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession

/**
 * 车辆报警
 * 说明：车辆报警 预加载所有tab
 */
class VehicleAlarmFragment : BaseBindingFragment<FragmentVehicleAlarmBinding>(), AlarmFilterListener,
    FilterDataPopupView.OnItemSelectListener,
    DrawerLayout.DrawerListener {

    /**
     * Created on the first handle-status choice (sort type 5) and reused after that, so its
     * dismiss callback and item listener are set only once.
     */
    private var filterPopup: FilterDataPopupView? = null

    //报警处理状态
    private var selectedStatusId: Int = -1
    /**
     * Set on each tab selection to the list type of the selected title, and sent with every
     * plate-search event.
     */
    private var alarmType: Int = 0

    //车辆报警类型
    private val tabTitles = ArrayList<String>()

    /**
     * Koin-provided view model; its alarmCountLiveData feeds updateTabCounts.
     */
    private val viewModel by viewModel<VehicleAlarmViewModel>()

    //排序
    private var sortType = -1

    //排序升/降
    private var sortAscending = false

    //处理状态
    private val handleStatusList = arrayListOf(
        SelectTypeBean("1", "已处理", false),
        SelectTypeBean("0", "未处理", false),
    )
    /**
     * Lazy, so it is read from arguments only on first use; null and "" both mean no
     * single-vehicle scope (see hasVehicleNum).
     */
    private val vehicleNum by lazy {
        arguments?.getString(VEHICLE_NUM_KEY)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The result code picks the screening field that receives the
     * returned "text" extra: 11 person, 12 handler unit, 13 units, 14 department. Results with no
     * data, no "text" extra or another code are ignored.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Logger.logInfoDefaultTag("筛选回调  -  ${result.resultCode}")
        result.data?.let { data ->
            data.getStringExtra("text")?.let { text ->
                when (result.resultCode) {
                    11 -> {
                        mBinding.alarmScreeningView.setSelectPerson(text, "")
                    }

                    12 -> {
                        //处理单位
                        mBinding.alarmScreeningView.setSelectHandlerUnits(text)
                    }

                    13 -> {
                        mBinding.alarmScreeningView.setSelectUnits(text, "")

                    }

                    14 -> {
                        //部门
                        mBinding.alarmScreeningView.setSelectDept(text)
                    }
                }
            }
        }
    }

    companion object {
        const val VEHICLE_NUM_KEY = "VEHICLE_NUM_KEY"

        @JvmStatic
        fun newInstance(vehicleNum: String? = null): VehicleAlarmFragment {
            return VehicleAlarmFragment().apply {
                arguments = Bundle().apply {
                    // orEmpty turns a null plate into "", which hasVehicleNum treats the same as
                    // no plate.
                    putString(VEHICLE_NUM_KEY, vehicleNum.orEmpty())
                }
            }
        }
    }

    /**
     * Registered on the activity's fragment manager in initListener. When a map or details
     * fragment is destroyed, alarm counts are requested again.
     */
    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is VehicleAlarmMapFragment || f is VehicleAlarmDetailsFragment) {
                viewModel.getAlarmCount()
            }
        }
    }

    /**
     * Inflated with a null parent so the TabLayout supplies the layout params. The red dot is made
     * visible here only for a title equal to string_pending when a plate number is set; otherwise
     * updateTabCounts controls it.
     */
    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.item_custom_tab, null)
        val tabText = view.findViewById<TextView>(R.id.tvTabName)
        val line = view.findViewById<TextView>(R.id.tvLine)
        val redot = view.findViewById<TextView>(R.id.tvOrderRedNum)

        tabText.text = tabTitles[position]
        if (tabTitles[position] == resources.getString(R.string.string_pending) && hasVehicleNum()) {
            redot.visibility = View.VISIBLE
        }

        line.layoutParams = line.layoutParams?.apply { width = tabText.width }
        return view
    }

    override fun getLayoutResId(): Int = R.layout.fragment_vehicle_alarm

    /** True while the filter drawer is open, so Back closes it first. */
    fun canHandleBack(): Boolean = mBinding.drawerRight.isDrawerOpen(GravityCompat.END)

    /**
     * Closes every drawer on the layout; callers check canHandleBack first.
     */
    fun handleBack() {
        mBinding.drawerRight.closeDrawers()
    }

    /**
     * A null filter means the filter was cleared: null is posted so listeners reset. The screen
     * indicator stays highlighted only while a column sort is still active. Example: sortType 2
     * and filter null → setSelectScreenView(true); sortType 5 → false.
     */
    override fun onFilterConfirmed(filter: OrderFilterState?) {
        mBinding.drawerRight.closeDrawers()
        if (filter != null) {
            val name = filter.key
            if (!name.isNullOrEmpty()) {
                mBinding.filterLayout.setAllStateText(name)
            } else {
                mBinding.filterLayout.resetAllStateText()
            }
            // The index is later compared as text with the SelectTypeBean ids "1"/"0" in
            // showFilterPopup, so index 0 pre-checks 未处理.
            selectedStatusId = filter.index
            //更新报警列表
            EventBus.getInstance().getTypedObservable("alarm_list_screening", OrderFilterState::class.java).post(filter)
            mBinding.filterLayout.setSelectScreenView(true)
        } else {
            EventBus.getInstance().getTypedObservable("alarm_list_screening", OrderFilterState::class.java).post(null)
            // Type 5 (handle status) opens a popup rather than sorting, so it is left out of the
            // range.
            val isSorting = (sortType in 1..4) // 判断是否在排序状态
            if (isSorting) {
                mBinding.filterLayout.setSelectScreenView(true)
            } else {
                mBinding.filterLayout.setSelectScreenView(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are requested on every resume, so the badges update after returning from other
        // screens.
        viewModel.getAlarmCount()
        // 未读消息数
        EaseHelper.getInstance().easeMessageRedCountHandler(mBinding.tvEmMessageCount)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initListener so that a recreated view does not add a
        // second callback to the activity's manager.
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
        super.onDestroyView()
        mBinding.drawerRight.removeDrawerListener(this)
    }

    /**
     * 排序回调
     */
    override fun onSortChanged(fromAlarmList: Boolean, type: Int, ascending: Boolean) {
        // Stored so onDrawerOpened can restore the sort UI. When fromAlarmList is true the choice
        // is mirrored onto alarmScreeningView; otherwise it goes onto filterLayout.
        sortType = type
        sortAscending = ascending
        if (fromAlarmList) {
            mBinding.alarmScreeningView.setSortView(type, ascending)
        } else {
            mBinding.filterLayout.updateSortState(type, ascending)
        }
        // Types 1–4 close the drawer and post the ascending flag on a per-column channel. Type 5
        // only shows the handle-status popup, and any other type is only stored.
        when (type) {
            1 -> {
                //报警排序
                mBinding.drawerRight.closeDrawers()
                EventBus.getInstance().getTypedObservable("ALARM_TIME", Boolean::class.java).post(ascending)
                mBinding.filterLayout.setSelectScreenView(true)
            }

            2 -> {
                //离线时间
                mBinding.drawerRight.closeDrawers()
                EventBus.getInstance().getTypedObservable("offline_time", Boolean::class.java).post(ascending)
                mBinding.filterLayout.setSelectScreenView(true)
            }

            3 -> {
                //离线时长
                mBinding.drawerRight.closeDrawers()
                EventBus.getInstance().getTypedObservable("offline_duration", Boolean::class.java).post(ascending)
                mBinding.filterLayout.setSelectScreenView(true)
            }

            4 -> {
                //处理时间
                mBinding.drawerRight.closeDrawers()
                EventBus.getInstance().getTypedObservable("HANDLER_TIME", Boolean::class.java).post(ascending)
                mBinding.filterLayout.setSelectScreenView(true)
            }

            5 -> {
                //处理状态
                showFilterPopup(handleStatusList)

            }
        }
    }

    /**
     * Drawer监听回调
     */
    override fun onDrawerOpened(drawerView: View) {
        Logger.logInfoDefaultTag("侧滑 --->  onDrawerOpened mSortType: $sortType")
        // -1 means no sort has been chosen yet, so the drawer keeps its default sort view.
        if (sortType != -1) {
            mBinding.alarmScreeningView.setSortView(sortType, sortAscending)
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        mBinding.filterLayout.rotateArrowUp()
        Logger.logInfoDefaultTag("侧滑 --->  onDrawerClosed ")
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        Logger.logInfoDefaultTag("侧滑 --->  onDrawerSlide ")

    }

    override fun onDrawerStateChanged(newState: Int) {
        Logger.logInfoDefaultTag("侧滑 --->  onDrawerStateChanged    newState： $newState")
    }

    /**
     * The index is ignored. The status resets to -1 so no popup entry matches, and null is posted
     * on HANDLE_STATUS to clear the saved status.
     */
    override fun onDeselectAll(index: Int) {
        selectedStatusId = -1
        mBinding.alarmScreeningView.setHandleState(selectedStatusId)
        mBinding.filterLayout.resetAllStateText()
        //发送保存在筛选器状态
        EventBus.getInstance().getTypedObservable("HANDLE_STATUS", SelectTypeBean::class.java).post(null)
    }

    override fun onFinishInit() {
        // Counts apply only without a plate number; with one, the badges stay as createTabView
        // left them.
        viewModel.alarmCountLiveData.observe(this) { result ->
            result.data?.takeUnless { hasVehicleNum() }?.let(::updateTabCounts)
        }
    }

    override fun initListener() {
        // false registers for fragments directly in the activity's manager only, not nested
        // children.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
        // 车牌搜索
        mBinding.etVehicleNumSearch.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action so the IME does not handle it again.
                searchVehicleNum(tv.text.toString())
                true
            } else {
                false
            }
        }
        // With a plate number the toolbar pops the activity's back stack; without one it finishes
        // the activity.
        mBinding.alarmToolbar.setNavigationOnClickListener {
            if (hasVehicleNum()) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
        mBinding.etVehicleNumSearch.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->
                // Do nothing
            },
            beforeTextChanged = { _, _, _, _ ->
                // Do nothing
            },
            afterTextChanged = { editable ->
                if (editable.isNullOrEmpty()) {
                    // Clearing the field posts a search event with a null plate number for the
                    // current alarmType.
                    searchVehicleNum()
                }
            },
        )
    }

    /**
     * initTabTitles must run before setupViewPager and setupTabs, since both read tabTitles. The
     * pager's tab listener is also added before setupTabs adds any tabs.
     */
    override fun initView() {
        //设置 状态栏
        ImmersionBar.with(this).titleBar(mBinding.alarmToolbar).statusBarDarkFont(true).init()

        mBinding.drawerRight.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mBinding.drawerRight.addDrawerListener(this)
        //筛选回调
        bindSortListeners()
        initTabTitles()
        mBinding.setVariable(BR.viewModel, mBinding.viewModel)
        mBinding.setVariable(BR.click, onClickListener)
        //设置排序回调（筛选，选择全部）
        mBinding.filterLayout.setOnAlarmListSortListener(this)
        setupViewPager()

        setupTabs()
        initListener()

        restoreSearchText()
    }

    /**
     * Only a non-empty plate is restored, so the afterTextChanged listener does not post an empty
     * search here.
     */
    private fun restoreSearchText() {
        if (hasVehicleNum()) {
            mBinding.etVehicleNumSearch.setText(vehicleNum)
        }
    }

    /**
     * 筛选回调
     */
    private fun bindSortListeners() {
        // Each field opens SearchInputActivity with a "type" extra; searchLauncher routes the
        // result by its result code.
        mBinding.alarmScreeningView.setOnAlarmListSortListener(this)
        mBinding.alarmScreeningView.setOnUnitsClickListener {
            searchLauncher.launch(
                Intent(requireActivity(), SearchInputActivity::class.java)
                    .putExtra("type", 1),
            )
        }
        mBinding.alarmScreeningView.setOnHandlerUnitsClickListener {
            searchLauncher.launch(
                Intent(requireActivity(), SearchInputActivity::class.java)
                    .putExtra("type", 2),
            )
        }
        mBinding.alarmScreeningView.setOnDeptClickListener {
            searchLauncher.launch(
                Intent(requireActivity(), SearchInputActivity::class.java)
                    .putExtra("type", 4),
            )
        }
        mBinding.alarmScreeningView.setOnAreaClickListener {
            searchLauncher.launch(
                Intent(requireActivity(), SearchInputActivity::class.java)
                    .putExtra("type", 3),
            )
        }
    }

    private fun setupViewPager() {
        // Title-to-type mapping shared with onTabSelected. 总览 and any unmatched title map to 0.
        val fragments = tabTitles.map { title ->
            val type = when (title) {
                "超速报警" -> 1
                "离线报警" -> 2
                "未审批出车" -> 3
                "断电报警" -> 4
                else -> 0 // 总览
            }
            VehicleAlarmListFragment.newInstance(type, vehicleNum)
        }.toList()

        val mAdapter = ViewPage2Adapter(this, fragments)
        mBinding.alarmViewPager.adapter = mAdapter
        // Keeps every page alive, preloading all tabs. The guard is needed because ViewPager2
        // rejects a limit below 1 other than its default constant, which an empty title list would
        // produce.
        if (fragments.isNotEmpty()) mBinding.alarmViewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so pages change only through tab selection.
        mBinding.alarmViewPager.isUserInputEnabled = false

        mBinding.vehicleAlarmTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.alarmViewPager.setCurrentItem(tab.position, true)
                // alarmType holds the list type chosen in setupViewPager for the selected title,
                // not the tab position. For example, with only 离线报警 and 断电报警 granted, the
                // positions are 0 and 1 but the types are 2 and 4.
                alarmType = when (tabTitles[tab.position]) {
                    "超速报警" -> 1
                    "离线报警" -> 2
                    "未审批出车" -> 3
                    "断电报警" -> 4
                    else -> 0 // 总览
                }
                mBinding.alarmScreeningView.setAlarmType(alarmType)

                Logger.logInfoDefaultTag("报警列表    mAlarmType: $alarmType")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Tabs are added in title order, so the tab position equals the pager page index.
     */
    private fun setupTabs() {
        val tabLayout = mBinding.vehicleAlarmTab

        repeat(tabTitles.size) { position ->
            val customView: View = createTabView(position)
            val tab: TabLayout.Tab = tabLayout.newTab().apply {
                this.customView = customView
            }
            tabLayout.addTab(tab)
        }

        // The styling listener is added only after the tabs, so it misses any selection made while
        // adding them; tab 0 is highlighted by hand instead. With no permitted tabs getTabAt
        // returns null and nothing is styled.
        val selectedTab: TabLayout.Tab? = tabLayout.getTabAt(0)
        val selectedCustomView: View? = selectedTab?.customView
        selectedCustomView?.apply {
            findViewById<TextView>(R.id.tvTabName)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1677FF))
            val line: View = findViewById(R.id.tvLine)
            line.visibility = View.VISIBLE
        }

        // Swaps color and underline between selected (color_1677FF, line visible) and unselected
        // (color_333333, line invisible) tabs.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tvLine)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTabName)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1677FF))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {

                    findViewById<TextView>(R.id.tvTabName).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    findViewById<TextView>(R.id.tvLine).visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Bound through BR.click. cvMap adds the map fragment over fcvContainer with add, not replace,
     * and puts it on the back stack. Back pops it, and fragmentCallback then requests the counts
     * again.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivMessage -> startActivity(Intent(requireActivity(), MessageActivity::class.java))
            R.id.cvMap -> {
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right,
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, VehicleAlarmMapFragment.newInstance())
                    commit()
                }
            }
        }
    }

    /**
     * initialise tab titles based on permissions
     */
    private fun initTabTitles() {
        // The order of these checks fixes the tab order. With no permissions the list stays empty,
        // so there are no pages and no tabs.
        if (UserSession.hasPermission("app_official_vehicle_alarm_overview")) {
            tabTitles.add("总览")
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_over_speed")) {
            tabTitles.add("超速报警")
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_offline")) {
            tabTitles.add("离线报警")
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_no_task")) {
            tabTitles.add("未审批出车")
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_outage")) {
            tabTitles.add("断电报警")
        }
    }

    /**
     * Matches each tab by its shown name to a count field; 总览 and unknown names get 0. Values 1–98
     * show as digits, and 99 or more use string_99. Example: 120 → string_99, 99 → string_99, 5 →
     * "5"; null or 0 hides the dot.
     */
    private fun updateTabCounts(bean: VehicleAlarmCountBean) {
        val tabCount = mBinding.vehicleAlarmTab.tabCount
        for (i in 0 until tabCount) {
            val tab = mBinding.vehicleAlarmTab.getTabAt(i)
            val customView = tab?.customView
            val redDotView = customView?.findViewById<TextView>(R.id.tvOrderRedNum)
            val tabNameView = customView?.findViewById<TextView>(R.id.tvTabName)
            val tabName = tabNameView?.text
            // 获取数量
            val count = when (tabName) {
                "超速报警" -> bean.over_speed
                "离线报警" -> bean.offline
                "未审批出车" -> bean.no_task
                "断电报警" -> bean.outage
                else -> 0
            }
            // 如果数量不为0，显示数量并设置文本
            if (count != null && count != 0) {
                redDotView?.apply {
                    visibility = View.VISIBLE
                    text = if (count < 99) count.toString() else getString(R.string.string_99)
                }
            } else {
                // 如果数量为0，隐藏红点
                redDotView?.visibility = View.GONE
            }
        }
    }

    /**
     * Sets checked on the shared handleStatusList beans by comparing their ids with
     * selectedStatusId as text. Example: 1 checks 已处理, and -1 checks nothing.
     */
    private fun showFilterPopup(list: List<SelectTypeBean>) {
        if (filterPopup == null) {
            filterPopup = FilterDataPopupView(mBinding.filterLayout).apply {
                setDismissCallback {
                    this@VehicleAlarmFragment.mBinding.filterLayout.rotateArrowUp()
                }
                setItemSelectListener(this@VehicleAlarmFragment)
            }
        }
        list.forEach {
            it.checked = selectedStatusId.toString() == it.id
        }
        filterPopup?.showSingle(list, 0)
    }

    /**
     * The chosen bean is posted on HANDLE_STATUS, and alarmScreeningView gets its status only when
     * the id parses as an integer.
     */
    override fun onItemSelected(selectTypeBean: SelectTypeBean, index: Int) {
        mBinding.filterLayout.setAllStateText(selectTypeBean.name)

        //发送保存在筛选器状态
        EventBus.getInstance().getTypedObservable("HANDLE_STATUS", SelectTypeBean::class.java).post(selectTypeBean)

        selectTypeBean.id.toIntOrNull().let {
            if (it != null) {
                mBinding.alarmScreeningView.setHandleState(it)
            }
        }
    }

    private fun closeFilterDrawer() {
        mBinding.drawerRight.closeDrawer(Gravity.END)
    }

    /**
     * AlarmFilterListener callback that opens the end-side filter drawer.
     */
    override fun openFilterDrawer() {
        mBinding.drawerRight.openDrawer(Gravity.END)
    }

    /**
     * The event carries the current tab's alarmType, so a search is tied to the list type selected
     * at that moment.
     */
    private fun searchVehicleNum(vehicleNum: String? = null) {
        EventBus.getInstance().getTypedObservable("VEHICLE_NUM_SEARCH", VehicleAlarmSearchEvent::class.java)
            .post(VehicleAlarmSearchEvent(alarmType, vehicleNum))
    }

    /**
     * True only for a non-empty plate; both null and "" count as absent.
     */
    private fun hasVehicleNum() = !vehicleNum.isNullOrEmpty()

    /**
     * Same check as canHandleBack, exposed as a property.
     */
    val isFilterDrawerOpen: Boolean
        get() = mBinding.drawerRight.isDrawerOpen(Gravity.END)
}
