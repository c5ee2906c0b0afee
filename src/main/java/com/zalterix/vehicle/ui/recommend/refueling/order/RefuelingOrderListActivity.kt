/*
 * Shows refueling orders split into status tabs, loading them a page at a time through
 * RefuelingOrderListViewModel and rendering them in a pull-to-refresh list. Selecting a tab stores
 * its status as the view model's range, updates which action buttons are shown, and reloads from
 * page 1, while load-more asks for the following page. One observer on the view model's results
 * drives the loading dialog, the list contents, the unread badge and error handling. A refresh
 * event on the shared EventBus reloads the list quietly. Search, item clicks and the action
 * buttons open other screens, passing the current tab status where needed.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import android.content.Intent
import android.view.View
import android.widget.Checkable
import app.util2.EventBus
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderListBinding
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainActivity
import com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingActivity
import com.zalterix.vehicle.ui.recommend.refueling.adpter.RefuelingOrderAdapter
import com.zalterix.vehicle.view.tab.YTabLayout
import oil.order.RefuelingOrderHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.PermissionChecker
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState

/**
 * 加油订单列表
 */
class RefuelingOrderListActivity : BaseBindingActivity<ActivityRefuelingOrderListBinding>() {
    private val viewModel by viewModel<RefuelingOrderListViewModel>()
    /**
     * Tab definitions come from RefuelingOrderHelper once, on first use, and are handed to
     * setTabData, so the positions reported by onItemSelected index this list.
     */
    private val tabStatusList: List<CommTabStatusBean> by lazy {
        RefuelingOrderHelper.getOrderTabs()
    }

    /**
     * Starts as the first tab and follows every selection; it is null only when the helper returns
     * no tabs.
     */
    private var selectedTab: CommTabStatusBean? = null
    /**
     * This is not the selected tab's position: setupTabs points it at the tab whose status is 1,
     * and only that tab's badge receives the unread count.
     */
    private var selectedTabIndex: Int = -1  // -1表示均未选中
    private val adapter: RefuelingOrderAdapter by lazy { RefuelingOrderAdapter() }

    /**
     * Last page requested; it is reset to 1 on any full reload, raised before each load-more, and
     * lowered again if that request reports an error.
     */
    private var pageNo = 1

    override fun initView() {
        setupTabs()
        setupRecycler()
    }

    override fun initData() {
        loadOrders()

    }

    override fun initListener() {
        val tvSearch = binding.tvSearch
        tvSearch.setOnClickListener {
            // A click counts only if more than 800 ms have passed since the last accepted one on
            // this view, or if the view is Checkable. For example, with the last accepted click at
            // 1000 ms, a click at 1500 ms is dropped and one at 1900 ms goes through.
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms内的重复点击不处理
            if (currentTimeMillis - tvSearch.getLastClickTime() > 800L || tvSearch is Checkable) {
                tvSearch.setLastClickTime(currentTimeMillis)
                val intent = Intent(this, SearchRefuelingActivity::class.java)
                // The search screen receives the current tab status, or null when there is no tab.
                intent.putExtra("order_tab_status", selectedTab?.tabStatus)
                startActivity(intent)
            }
        }
        binding.refreshLayout.apply {
            // Pull-to-refresh restarts at page 1 without the loading dialog.
            setOnRefreshListener { loadOrders(false) }
            setOnLoadMoreListener {
                // Because of the pre-increment, page 2 is requested after the first page; the
                // error branch in onInitComplete undoes the increment on failure.
                viewModel.loadPage(++pageNo)
            }
        }
        val btnZentaDorManagement = binding.btnZentaDorManagement
        btnZentaDorManagement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnZentaDorManagement.getLastClickTime() > 800L || btnZentaDorManagement is Checkable) {
                btnZentaDorManagement.setLastClickTime(currentTimeMillis)
                // 处理油卡管理按钮点击
                startActivity(Intent(this, OilCardManagementMainActivity::class.java))
            }
        }
        val btnRegister = binding.btnRegister
        btnRegister.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnRegister.getLastClickTime() > 800L || btnRegister is Checkable) {
                btnRegister.setLastClickTime(currentTimeMillis)
                // Register and apply open the same screen, told apart only by the argument 2 or 1.
                RefuelingApplyActivity.start(this, 2)
            }
        }
        val btnApply = binding.btnApply
        btnApply.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnApply.getLastClickTime() > 800L || btnApply is Checkable) {
                btnApply.setLastClickTime(currentTimeMillis)
                // 加油申请
                RefuelingApplyActivity.start(this, 1)
            }
        }
    }

    override fun afterStatusBarInit() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun getImmersionBar(): ImmersionBar {
        return super.getImmersionBar().titleBar(binding.toolbar)
    }

    override fun onInitComplete() {
        // A loading emission only shows the dialog; a finished one may carry data, an error or
        // both, and each is handled in turn.
        viewModel.results.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            val data = it.data
            if (data != null) {
                adapter.updateListState(data.list, binding.refreshLayout)
                // 更新未读数
                if (selectedTab?.tabStatus == 1) {
                    // The badge shows the list's total count, written to the tab at
                    // selectedTabIndex; if no tab has status 1, that index stays -1.
                    binding.orderStatusTab.setUnreadCount(selectedTabIndex, data.total)
                }

            }
            val errorMessage = it.errorMessage
            if (errorMessage != null) {
                // 取消加载状态
                binding.refreshLayout.finishRefreshOrLoadMore()
                // A failed load-more gives its page back so the next load-more requests it again.
                if (pageNo > 1) {
                    // For example, if page 3 fails, pageNo returns to 2 so the next load-more asks
                    // for 3 again; a failed reload at page 1 leaves it at 1.
                    pageNo--
                }
                showErrorToast(errorMessage)
            }
        }
        // Posting true under this key reloads the list from page 1 without the loading dialog;
        // false is ignored.
        EventBus.getInstance().getTypedObservable("refresh_refueling_order_list", Boolean::class.java)
            .observe(this) {
                if (it) {
                    loadOrders(false)
                }
            }
    }

    /**
     * 订单列表适配器
     */
    private fun setupRecycler() {
        binding.rvOrderList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!RefuelingOrderHelper.hasDetailPermission(selectedTab?.tabStatus)){
                showErrorMessage(R.string.please_admin_assign_relevant_permissions)
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            val intent = Intent(this, RefuelingOrderDetailsActivity::class.java)
            intent.putExtra("order_id", item.id)
            // The details screen gets the order id, the tab status and the item's order type.
            intent.putExtra("order_tab_status", selectedTab?.tabStatus)
            intent.putExtra("order_type", item.orderType)
            startActivity(intent)
        }
    }

    /**
     * 设置Tabs
     */
    private fun setupTabs() {
        selectedTab = tabStatusList.firstOrNull()
        // If several tabs have status 1, the last one wins.
        tabStatusList.forEachIndexed { index, status ->
            if (status.tabStatus == 1) {
                selectedTabIndex = index
            }
        }
        // Runs once before any selection, so viewModel.range and the buttons match the initial
        // first tab.
        updateButtonVisibility()
        binding.orderStatusTab.apply {
            setTabData(tabStatusList)
            setTabSelectListener(object : YTabLayout.TabSelectListener {
                override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                    // updateButtonVisibility sets range before loadOrders runs, so the first page
                    // is fetched for the newly selected tab.
                    selectedTab = tabStatusList[position]
                    updateButtonVisibility()
                    loadOrders()
                }
            })
        }
    }

    private fun loadOrders(showLoading: Boolean = true) {
        if (showLoading) {
            this@RefuelingOrderListActivity.showLoading()
        }
        // Any full reload discards the current paging position.
        pageNo = 1
        viewModel.loadPage(pageNo)
    }

    override fun getLayoutResId() = R.layout.activity_refueling_order_list

    private fun updateButtonVisibility() {
        // Every tab change passes through here, so range follows selectedTab before the tab
        // listener calls loadOrders.
        viewModel.range = selectedTab?.tabStatus
        when (selectedTab?.tabStatus) {
            // Status 0: only the oil card management button can appear, and only with the oilcard
            // permission; the button card is hidden when nothing in it is visible.
            0 -> {
                binding.btnApply.visibility = View.GONE
                binding.btnRegister.visibility = View.GONE
                binding.btnZentaDorManagement.visibility = View.GONE
                if (PermissionChecker.hasPermission("app_official_vehicle_service_oilcard")) {
                    binding.btnZentaDorManagement.visibility = View.VISIBLE
                }

                binding.cvButtons.visibility =
                    if (binding.btnZentaDorManagement.visibility == View.VISIBLE)
                        View.VISIBLE else View.GONE
            }

            // Status 3: management is hidden, apply and register are each shown by their own
            // permission, and the card shows if at least one of them is visible.
            3 -> {
                binding.btnZentaDorManagement.visibility = View.GONE

                if (PermissionChecker.hasPermission(
                        "app_official_vehicle_service_oil_mine:unit"
                    )
                ) {
                    binding.btnApply.visibility = View.VISIBLE
                }

                if (PermissionChecker.hasPermission(
                        "app_official_vehicle_service_oil_mine:register"
                    )
                ) {
                    binding.btnRegister.visibility = View.VISIBLE
                }

                binding.cvButtons.visibility =
                    if (binding.btnApply.visibility == View.VISIBLE ||
                        binding.btnRegister.visibility == View.VISIBLE
                    ) View.VISIBLE else View.GONE
            }

            else -> {
                // Any other status, or no tab at all, hides apply, register and the whole button
                // card.
                binding.btnApply.visibility = View.GONE
                binding.btnRegister.visibility = View.GONE
                binding.cvButtons.visibility = View.GONE
            }
        }
    }
}
