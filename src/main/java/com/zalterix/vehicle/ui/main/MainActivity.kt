package com.zalterix.vehicle.ui.main

import android.os.Bundle
import android.widget.TextView
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseActivity
import com.zalterix.vehicle.ui.message.MessageFragment
import com.zalterix.vehicle.ui.mine.MineFragment
import com.zalterix.vehicle.ui.recommend.RecommendFragment
import com.zalterix.vehicle.ui.usecar.order.UseCarOrderFragment
import com.zalterix.vehicle.ui.vehicle.ApplyVehicleFragment
import com.zalterix.vehicle.ui.usecar.apply.fragment.OneClickLawEnforcementFragment
import com.zalterix.vehicle.model.bean.Car
import com.amap.api.services.core.PoiItem
import app.session2.OrderTabs
import app.vehicle.utils.PermissionChecker
import app.util2.LocationHelper
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.model.entity.UseCarTab
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.ui.vehicle.dialog.VehicleTaskTypeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.UpdateChecker
import app.util2.EventBus
import com.zalterix.vehicle.App
import com.zalterix.vehicle.common.livebus.LoginStatusEvent
import com.zalterix.vehicle.ui.pop.TipsPop
import manager.AppManager

/**
 * The main screen: home, orders, messages and mine, one page each, switched by the bottom tabs.
 * A page is created on its first selection and then only shown or hidden.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_ORDER = 1
        const val PAGE_MESSAGE = 2
        const val PAGE_MINE = 3
        private const val KEY_PAGE = "main_page"
    }

    private val viewModel: MainViewModel by viewModel()

    private var currentPage = -1

    override fun getLayoutResId(): Int = R.layout.people_main

    override fun onCreate(savedInstanceState: Bundle?) {
        currentPage = savedInstanceState?.getInt(KEY_PAGE, -1) ?: -1
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val tabs = findViewById<TabGroupLayout>(R.id.mainTabs)
        // The last tab is the apply entry, shown while the user may create some use type; the others are pages.
        tabs.setOnClickListener { v -> if (v.id == R.id.mainTabApply) showApplyEntry() else selectPage(tabs.indexOfChild(v)) }
        findViewById<View>(R.id.mainTabApply).isVisible = OrderTabs.getOrderTabs().isNotEmpty()
        // The orders tab, shown while the user has some order tab (UseCarOrderFragment.initTabs).
        findViewById<View>(R.id.mainTabOrder).isVisible = listOf("app_order_center", "app_order_change", "app_unimpeded_order_center",
            "app_order_apply_lease", "app_periodic_lease").any(PermissionChecker::hasPermission)
        val page = if (currentPage < 0) PAGE_HOME else currentPage
        currentPage = -1
        selectPage(page)
    }

    override fun initData() {
        viewModel.orderCount.observe(this) { bean ->
            val count = bean.orderCount + bean.unimpededCount
            findViewById<TextView>(R.id.mainTabOrder).text =
                if (count > 0) getString(R.string.main_tab_order) + " " + count else getString(R.string.main_tab_order)
        }
        viewModel.initDynamic()
        viewModel.loginIm()
        viewModel.getUntreatedOrderCount()
        UpdateChecker.checkUpdate("MAIN_CHECK_UPDATE", this, supportFragmentManager)
        // Signed out elsewhere (another device's login, a changed password): the only way on is back to login.
        EventBus.getInstance().getTypedObservable("other_device_login", LoginStatusEvent::class.java).observe(this) {
            TipsPop(this).hideCancel().setMessage("账号已在其他设备登录，请重新登录")
                .setOkListener { App.setLoggedOut(true); AppManager.instance.onLogout(this) }.showPopupWindow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE, currentPage)
    }

    private fun createPage(page: Int): Fragment = when (page) {
        PAGE_HOME -> RecommendFragment.newInstance()
        PAGE_ORDER -> UseCarOrderFragment.create()
        PAGE_MESSAGE -> MessageFragment()
        else -> MineFragment.createInstance()
    }

    /**
     * Shows the page at this tab index and hides the one shown before.
     */
    fun selectPage(page: Int) {
        if (page < 0 || page == currentPage) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.findFragmentByTag("main_page_$currentPage")?.let { transaction.hide(it) }
        val target = manager.findFragmentByTag("main_page_$page")
        if (target == null) {
            transaction.add(R.id.mainContainer, createPage(page), "main_page_$page")
        } else {
            transaction.show(target)
        }
        transaction.commitAllowingStateLoss()
        currentPage = page
        // selectTab counts visible tabs only: hand it this page's tab among them (-1, none marked, while it is hidden).
        val tabs = findViewById<TabGroupLayout>(R.id.mainTabs)
        tabs.selectTab((0 until tabs.childCount).map(tabs::getChildAt).filter { it.isVisible }.indexOf(tabs.getChildAt(page)))
    }

    /**
     * The use-car apply entry: the use types this user may create (OrderTabs) in the type dialog, then the
     * start, way points (until that dialog closes without a pick) and end in the address dialog, then the form.
     */
    fun showApplyEntry() {
        val types = OrderTabs.getOrderTabs()
        val group = TabLayout(this)
        VehicleTaskTypeDialog().apply {
            setTabs(types.mapIndexed { i, t -> UseCarTab(t.tabNaName, group.newTab().setText(t.tabNaName), i) }.toMutableList())
            setOnTabSelectedListener {
                val type = types[it.index].type
                if (type == 5) showOneClickPage(null, null, type) else pickPoint(type, 1, ArrayList())
            }
        }.show(supportFragmentManager, "useCarType")
    }

    private fun pickPoint(type: Int, addressType: Int, points: ArrayList<PoiItem>) {
        var picked = false
        SelectAddressDialog.newInstance(type, addressType, LocationHelper.getInstance().cityCode ?: "029").apply {
            setOnPoiSelected { points.add(it); picked = true }
            setOnDismissCallback {
                when {
                    addressType == 1 && picked -> pickPoint(type, 2, points)
                    addressType == 2 -> pickPoint(type, if (picked) 2 else 3, points)
                    addressType == 3 && picked ->
                        showApplyPage(type, points.first(), points.last(), ArrayList(points.subList(1, points.size - 1)))
                }
            }
        }.show(supportFragmentManager, "selectAddressDialog")
    }

    /** The use-car apply entry: pushes the form of this use type over the tabs; back returns to them. */
    fun showApplyPage(useCarType: Int, start: PoiItem, end: PoiItem, way: ArrayList<PoiItem> = ArrayList()) {
        supportFragmentManager.beginTransaction()
            .add(R.id.mainContainer, ApplyVehicleFragment.newInstance(useCarType, start, end, way))
            .addToBackStack(null).commitAllowingStateLoss()
    }

    /** The one-click law-enforcement entry: pushes its form for this car and start over the tabs. */
    fun showOneClickPage(car: Car?, start: PoiItem?, useCarType: Int) {
        supportFragmentManager.beginTransaction()
            .add(R.id.mainContainer, OneClickLawEnforcementFragment.newInstance(car, start, useCarType))
            .addToBackStack(null).commitAllowingStateLoss()
    }

    fun showOrderPage() {
        selectPage(PAGE_ORDER)
    }

    /**
     * Returns to the home page and reloads the pending counts.
     */
    fun refreshHome() {
        selectPage(PAGE_HOME)
        viewModel.getUntreatedOrderCount()
    }
}
