/*
 * Builds the list of order types the current user may create, as tabs with a localized label and a
 * numeric type. Each tab is added only when UserSession, or PermissionChecker for the
 * supplementary record, reports its permission code, and tabs appear in the fixed order of the
 * checks. As a side effect the call sets orderAvailable, so that flag reflects only the
 * permissions seen by the most recent getOrderTabs call and reads false before any call.
 */
package app.session2

import com.zalterix.vehicle.R
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

/**
 * 预约单据类型
 * 此类用于管理创建单据类型选择前用户有权限创建的单据列表
 */
object OrderTabs {

    // 是否有可用的 order tab 标签
    var orderAvailable: Boolean = false
        get() = field

    /**
     * 获取单据信息
     */
    fun getOrderTabs(): List<OrderTab> {
        // A fresh list is built per call, and each UserSession check reads and parses the stored
        // permission JSON again.
        val tabList = mutableListOf<OrderTab>()
        orderAvailable = false
        //本区
        if (UserSession.hasPermission("app_order_apply_current")) {
            // The list order follows the checks, not the type numbers: a user holding only the
            // quick and cross-area codes gets tabs of type 2 then 14.
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_this_unit), type = 1))
            // orderAvailable is reset at the start of each call, so a later call
            // with fewer permissions does not keep the earlier true.
            orderAvailable = true
        }
        //直通
        if (UserSession.hasPermission("app_order_apply_quick")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_direct_approval), type = 2))
            orderAvailable = true
        }
        //跨本
        if (UserSession.hasPermission("app_order_apply_cross")) {
            if ("hainan" == "shanxi") {
                tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_platform_vehicle), type = 4))
            } else {
                tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_span_unit), type = 4))
            }
            orderAvailable = true
        }
        //跨区域跨区
        if (UserSession.hasPermission("app_order_apply_cross_area")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_cross_region), type = 14))
            orderAvailable = true
        }
        //集中点下单
        if (UserSession.hasPermission("app_order_apply_centralize_vehicle")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.string_concentration_point), type = 15))
            orderAvailable = true
        }
        if (UserSession.hasPermission("app_unimpeded_order_apply")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.text_unblocked), type = 3))
            orderAvailable = true
        }
        if (UserSession.hasPermission("app_order_lease")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.social_leasing), type = 9))
            orderAvailable = true
        }
        if (UserSession.hasPermission("app_order_periodic_lease")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.text_time_sharing), type = 8))
            orderAvailable = true
        }
        // The emergency, quick and duty tabs are added without touching orderAvailable, so a user
        // holding only these codes gets a non-empty list while orderAvailable stays false.
        if (UserSession.hasPermission("app_order_emergency")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.text_emergency_service), type = 6))
        }
        if (UserSession.hasPermission("app_order_quick")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.one_click_law_enforcement), type = 5))
        }
        if (UserSession.hasPermission("app_order_duty")) {
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.text_law_enforcement), type = 7))
        }
        // Any one of the four supplementary codes is enough, and the tab of type 10 is added once
        // however many of them match.
        if (PermissionChecker.hasPermission("app_order_apply_supply:current") // 本区
            || PermissionChecker.hasPermission("app_order_apply_supply:cross") // 跨区
            || PermissionChecker.hasPermission("app_order_apply_supply:quick") // 直通
            || PermissionChecker.hasPermission("app_order_apply_supply:social_leasing")) { // 挂靠
            tabList.add(OrderTab(tabNaName = ResourceUtils.getString(R.string.apply_vehicle_supplementary_record), type = 10))
            orderAvailable = true
        }
        return tabList
    }

    /**
     * As a data class, equality and hashing use both the label and the type; the custom toString
     * replaces only the generated text.
     */
    data class OrderTab(val tabNaName: String, val type: Int) {

        override fun toString(): String {
            return "YxtTab(tabNaName=$tabNaName, type=$type)"
        }
    }
}
