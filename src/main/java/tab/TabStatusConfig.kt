/*
 * Maps a parent tab type (0 to 4) and a child status code to a string parameter, to a list of
 * status tabs and to a permission check. toStatusParam turns the pair into a string, buildTabs
 * lists the status tabs whose permission keys PermissionChecker grants, and hasPermission checks
 * the query right for a single tab. buildTabs gives each tab the same status numbers that the
 * other two methods switch on, so one code flows unchanged from the tab list into the other two
 * calls. For a tab type outside 0 to 4, the three methods return null, an empty list and false.
 */
package tab

import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

/**
 * Tab 状态配置：状态参数、Tab 列表及权限判断。
 */
object TabStatusConfig {

    /**
     * tabType: 父 Tab 标识
     * tabStatus: 子 Tab 状态
     */
    fun toStatusParam(tabType: Int, tabStatus: Int?): String? {
        // Types 0 and 1 share codes 0 to 4, and only type 0 knows code 5. Types 2 and 3 map to the
        // same strings, which differ in form from those of types 0 and 1. Type 4 knows only codes
        // 1 and 2. A null or unknown status gives null; for example, (0, 5) gives "page/supply"
        // while (1, 5) gives null.
        return when (tabType) {
            0 -> {
                when (tabStatus) {
                    0 -> "all"
                    1 -> "onHand"
                    2 -> "handled"
                    3 -> "mine"
                    4 -> "onHand/driver"
                    5 -> "page/supply"
                    else -> null
                }
            }
            1 -> {
                when (tabStatus) {
                    0 -> "all"
                    1 -> "onHand"
                    2 -> "handled"
                    3 -> "mine"
                    4 -> "onHand/driver"
                    else -> null
                }
            }
            2 -> {
                when (tabStatus) {
                    0 -> "AllOrders"
                    1 -> "ToProcessed"
                    2 -> "HaveDeal"
                    3 -> "iApplied"
                    else -> null
                }
            }
            3 -> {
                when (tabStatus) {
                    0 -> "AllOrders"
                    1 -> "ToProcessed"
                    2 -> "HaveDeal"
                    3 -> "iApplied"
                    else -> null
                }
            }
            // Type 4 has no status 0, so asking it for "all" yields null.
            4 -> {
                when (tabStatus) {
                    1 -> "onHand"
                    2 -> "handled"
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * 构建状态 Tab 列表，从搜索页进入时“全部”排在最前，否则排在最后。
     * @param isFromSearch 是否从搜索页入口
     */
    fun buildTabs(tabType: Int, isFromSearch: Boolean = false): List<CommTabStatusBean> {
        // A new list is built on each call, and permissions and labels are read again every time.
        val list = ArrayList<CommTabStatusBean>()
        when (tabType) {
            0 -> {
                // The "all" tab (status 0) is checked twice, under opposite isFromSearch
                // conditions, so it appears at most once and is either first or last. Example for
                // type 2 with every permission granted: from search the statuses are 0, 1, 2, 3;
                // otherwise they are 1, 2, 3, 0.
                if (isFromSearch && PermissionChecker.hasPermission("app_order_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
                // Each tab is added only if its permission key is granted. The keys used here have
                // no ":query" suffix, unlike most keys in hasPermission.
                if (PermissionChecker.hasPermission("app_order_pending")) {
                    list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
                }
                if (PermissionChecker.hasPermission("app_order_complete")) {
                    list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
                }
                if (PermissionChecker.hasPermission("app_order_minie")) {
                    list.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.string_apply_me)))
                }
                if (PermissionChecker.hasPermission("app_order_opration")) {
                    list.add(CommTabStatusBean(4, ResourceUtils.getString(R.string.string_order_operating)))
                }
                if (PermissionChecker.hasPermission("app_order_supply")) {
                    // Status 5 exists only for type 0.
                    list.add(CommTabStatusBean(5, ResourceUtils.getString(R.string.make_up_order)))
                }
                // Placed after all other checks so that, outside search, "all" ends up last.
                if (!isFromSearch && PermissionChecker.hasPermission("app_order_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
            }
            1 -> {
                if (isFromSearch && PermissionChecker.hasPermission("app_unimpeded_order_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
                if (PermissionChecker.hasPermission("app_unimpeded_order_pending")) {
                    list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
                }
                if (PermissionChecker.hasPermission("app_unimpeded_order_complete")) {
                    list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
                }
                if (PermissionChecker.hasPermission("app_unimpeded_order_minie")) {
                    list.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.string_apply_me)))
                }
                if (PermissionChecker.hasPermission("app_unimpeded_order_opration")) {
                    list.add(CommTabStatusBean(4, ResourceUtils.getString(R.string.string_order_operating)))
                }
                if (!isFromSearch && PermissionChecker.hasPermission("app_unimpeded_order_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
            }
            2 -> {
                if (isFromSearch && PermissionChecker.hasPermission("app_order_lease_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
                if (PermissionChecker.hasPermission("app_order_apply_lease_pending")) {
                    list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
                }
                if (PermissionChecker.hasPermission("app_order_lease_complete")) {
                    list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
                }
                if (PermissionChecker.hasPermission("app_order_lease_mine")) {
                    list.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.string_apply_me)))
                }
                if (!isFromSearch && PermissionChecker.hasPermission("app_order_lease_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
            }
            3 -> {
                if (isFromSearch && PermissionChecker.hasPermission("app_periodic_lease_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
                if (PermissionChecker.hasPermission("app_periodic_lease_pending")) {
                    list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
                }
                if (PermissionChecker.hasPermission("app_periodic_lease_complete")) {
                    list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
                }
                if (PermissionChecker.hasPermission("app_periodic_lease_mine")) {
                    list.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.string_apply_me)))
                }
                if (!isFromSearch && PermissionChecker.hasPermission("app_periodic_lease_all")) {
                    list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
                }
            }
            4 -> {
                // Type 4 tabs have no permission check here and always appear in this order. Any
                // tab type not handled in this when leaves the list empty.
                list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
                list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
            }
        }
        return list
    }

    /**
     * 判断子 Tab 对应的权限。
     */
    fun hasPermission(tabType: Int, tabStatus: Int?): Boolean {
        // Types 0 to 3 check the ":query" form of each status key. A null or unlisted status gives
        // false.
        return when (tabType) {
            0 -> when (tabStatus) {
                0 -> PermissionChecker.hasPermission("app_order_all:query")
                1 -> PermissionChecker.hasPermission("app_order_pending:query")
                2 -> PermissionChecker.hasPermission("app_order_complete:query")
                3 -> PermissionChecker.hasPermission("app_order_minie:query")
                4 -> PermissionChecker.hasPermission("app_order_opration:query")
                // Status 5 checks the same key that buildTabs uses, with no ":query" suffix.
                5 -> PermissionChecker.hasPermission("app_order_supply")
                else -> false
            }
            1 -> when (tabStatus) {
                0 -> PermissionChecker.hasPermission("app_unimpeded_order_all:query")
                1 -> PermissionChecker.hasPermission("app_unimpeded_order_pending:query")
                2 -> PermissionChecker.hasPermission("app_unimpeded_order_complete:query")
                3 -> PermissionChecker.hasPermission("app_unimpeded_order_minie:query")
                4 -> PermissionChecker.hasPermission("app_unimpeded_order_opration:query")
                else -> false
            }
            2 -> when (tabStatus) {
                0 -> PermissionChecker.hasPermission("app_order_lease_all:query")
                1 -> PermissionChecker.hasPermission("app_order_apply_lease_pending:query")
                2 -> PermissionChecker.hasPermission("app_order_lease_complete:query")
                3 -> PermissionChecker.hasPermission("app_order_lease_mine:query")
                else -> false
            }
            3 -> when (tabStatus) {
                0 -> PermissionChecker.hasPermission("app_periodic_lease_all:query")
                1 -> PermissionChecker.hasPermission("app_periodic_lease_pending:query")
                2 -> PermissionChecker.hasPermission("app_periodic_lease_complete:query")
                3 -> PermissionChecker.hasPermission("app_periodic_lease_mine:query")
                else -> false
            }
            4 -> when (tabStatus) {
                // Both type 4 tabs depend on one approval right, so they are allowed or refused
                // together, although buildTabs lists them without any check.
                1, 2 -> PermissionChecker.hasPermission("app_order_change_pending:approval")
                else -> false
            }
            else -> false
        }
    }
}
