/*
 * Shows a paged list of charging orders filtered by status tabs, with search, order details and a
 * register button. The selected tab lives in the view model, which reads it each time a page is
 * requested. The activity keeps the page number itself. It feeds successful results into the
 * adapter and, on error, rolls the page number back. A tab change, a pull to refresh or a bus
 * event each restart the list at page 1.
 */
package com.zalterix.vehicle.ui.recommend.charging

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.util2.EventBus
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderBinding
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.ui.recommend.charging.adapter.ChargingOrderAdapter
import com.zalterix.vehicle.view.tab.YTabLayout
import app.util3.finishRefreshOrLoadMore
import app.util3.setEmptyViewWithClick
import app.util3.updateListState
import charge.form.ChargeOrderHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.PermissionChecker

class ChargingOrderListActivity : BaseBindingActivity<ActivityVehicleChargingOrderBinding>() {

    override fun getLayoutResId2(): Int = R.layout.activity_vehicle_charging_order

    /**
     * Built once and lazily from ChargeOrderHelper. The tab layout's positions index straight into
     * this list, so the tab layout must be given this same list.
     */
    private val tabList: List<CommTabStatusBean> by lazy { ChargeOrderHelper.getTabStatusList() }

    private val viewModel: ChargingOrderListViewModel by viewModel()

    private val adapter: ChargingOrderAdapter by lazy { ChargingOrderAdapter() }

    /**
     * 1-based number of the last requested page. A refresh resets it to 1, load-more advances it
     * and a failed request steps it back.
     */
    private var pageIndex = 1

    /**
     * Needs selectedTab already set by initTabs; with no tab, the view model sends an empty list
     * code.
     */
    override fun initData() {
        refreshList()
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun afterStatusBarInit() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initView() {
        initTabs()
        initAdapter()
    }

    private fun initTabs() {
        // Defaults to the first tab, or null if the list is empty, before the listener exists, so
        // the first load uses it.
        viewModel.selectedTab = tabList.firstOrNull()
        updateButtons()
        mBinding.orderStatusTab.setTabData(tabList)
        mBinding.orderStatusTab.setTabSelectListener(object : YTabLayout.TabSelectListener {
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                // Set before refreshList so the new request carries the new tab; the view model
                // drops responses still in flight for the old one.
                viewModel.selectedTab = tabList[position]
                updateButtons()
                // Clearing first keeps the old tab's rows from showing while the new first page
                // loads.
                adapter.setList(null)
                refreshList()
            }
        })
    }

    private fun initAdapter() {
        mBinding.rvOrderList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!ChargeOrderHelper.isDetailAllowed(viewModel.selectedTab?.tabStatus)) {
                showErrorMessage(R.string.please_admin_assign_relevant_permissions)
            } else {
                val item = adapter.getItem(position)
                val intent = Intent(
                    this@ChargingOrderListActivity,
                    ChargingOrderDetailsActivity::class.java
                )
                intent.putExtra("order_id", item.id)
                intent.putExtra("order_type", item.myOrderType)
                // Null when no tab is selected.
                intent.putExtra("order_tab_status", viewModel.selectedTab?.tabStatus)
                startActivity(intent)
            }
        }
    }

    /**
     * Always restarts from page 1; pass false to skip the loading dialog.
     */
    fun refreshList(showLoading: Boolean = true) {
        if (showLoading) showLoading()
        pageIndex = 1
        viewModel.getChargingOrderList(pageIndex)
    }

    private fun updateButtons() {
        val tabStatus = viewModel.selectedTab?.tabStatus
        // Only tab status 3 can show the register button, and only with the register permission.
        // Without it, the button keeps whatever visibility it already had, and the button
        // container follows the button.
        if (tabStatus == 3) {
            if (PermissionChecker.hasPermission("app_official_vehicle_service_charge_mine:register")) {
                mBinding.btnRegister.isVisible = true
            }
            mBinding.cvButtons.isVisible = mBinding.btnRegister.isVisible
        } else {
            mBinding.btnRegister.isVisible = false
            mBinding.cvButtons.isVisible = false
        }
    }

    override fun initListener() {
        mBinding.tvSearch.setOnClickListener {
            val intent = Intent(this, ChargingOrderSearchActivity::class.java)
            intent.putExtra("order_tab_status", viewModel.selectedTab?.tabStatus)
            startActivity(intent)
        }

        // Pull to refresh skips the loading dialog.
        mBinding.refreshLayout.setOnRefreshListener {
            refreshList(false)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request, and the error branch of the results observer steps it
            // back. If page 2 fails, pageIndex returns to 1 and the next load-more asks for page 2
            // again.
            pageIndex += 1
            viewModel.getChargingOrderList(pageIndex)
        }

        mBinding.btnRegister.setOnClickListener {
            ChargingOrderApplyActivity.start(this, 2)
        }
    }

    override fun onInitComplete() {
        // Any screen that posts true on this bus key makes this list reload from page 1 with the
        // loading dialog; false is ignored.
        EventBus.getInstance().getTypedObservable("refresh_charging_order_list", Boolean::class.java).observe(this) { result ->
            if (result) {
                refreshList()
            }
        }

        viewModel.results.observe(
            this,
            Observer { resultState ->
                if (resultState.isLoading) {
                    showLoading()
                } else {
                    dismissLoading()
                    resultState.data?.let {
                        adapter.updateListState(it.list, mBinding.refreshLayout)
                    }
                    resultState.errorMessage?.let { errorMsg ->
                        mBinding.refreshLayout.finishRefreshOrLoadMore()
                        // Undoes the load-more increment; a failed refresh stays at page 1.
                        if (pageIndex > 1) pageIndex -= 1
                        // The empty view retries with a full refresh from page 1, not the failed
                        // page.
                        adapter.setEmptyViewWithClick { refreshList() }
                        showErrorToast(errorMsg)
                    }
                }
            }
        )
    }
}
