/*
 * Decides which order-list tabs a user sees and what each tab or order row allows, by checking
 * permission codes against the current session. listTabTypes picks tabs per order type through
 * UserSession.checkPermission, tabKey turns an order type and tab into a string key, and
 * hasQueryPermission checks the matching ':query' codes. The row checks on OrderDetailsBean share
 * isNormalOrderType, which excludes types 8, 3 and 4. canCheckInForTab adds source, status and
 * hasCheckInPermission, which uses PermissionChecker rather than UserSession. No state is kept
 * between calls.
 */
package app.vehicle.utils

import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.OrderTabType
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import app.session2.UserSession

/**
 * 订单 tab 逻辑助手
 *
 * 业务含义：
 * - [listTabTypes]：根据订单类型返回允许展示的 tab 列表（有权限过滤）
 * - [tabKey]：根据 [orderType] + [tabType] 返回对应的 tab key
 * - [hasCheckInPermission]：判断当前 tab 下用户是否有打卡（check_in）权限
 * - [hasQueryPermission]：判断当前订单类型下用户是否有查询当前列表的权限
 * - [isZeroStartMile]：判断订单类型为 5 且起步里程为 0 的情况
 * - [OrderDetailsBean.canCheckInForTab]：判断当前订单行是否支持打卡（权限+状态+订单源）
 * - [OrderDetailsBean.isFinishedOrder]：判断当前订单状态是否属于 70/80/90/93/96/97
 * - [mapOrderType]：根据 intOrderType + directOrder 映射订单类型
 *
 */
object OrderTabHelper {


    /**
     * Builds a fresh list on each call with one tab per granted permission, so the list may be
     * empty. The orderType branch decides which tabs can appear, and isFromSearch decides their
     * order: from search ALL comes first, otherwise WAIT_PROCESS comes first and ALL last.
     * Example: orderType 1 with only app_order_pending and app_order_all granted gives [ALL,
     * WAIT_PROCESS] from search and [WAIT_PROCESS, ALL] otherwise.
     */
    fun listTabTypes(orderType: Int, isFromSearch: Boolean = true): MutableList<OrderTabType> {
        var tabTypes: MutableList<OrderTabType> = mutableListOf()
        when (orderType) {
            // Type 8 offers only the four basic tabs, in either order.
            8 -> {
                if (isFromSearch) {
                    if (UserSession.checkPermission("app_periodic_lease_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_mine")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                } else {
                    if (UserSession.checkPermission("app_periodic_lease_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_mine")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_periodic_lease_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                }
            }

            // Type 4 never offers OPERATE_TASK_ORDER. It adds SUPPLEMENTARY_RECORD_ORDER only
            // outside search, and checks it with the generic app_order_supply code.
            4 -> {
                if (isFromSearch) {
                    if (UserSession.checkPermission("app_order_lease_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                    if (UserSession.checkPermission("app_order_lease_mine")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_order_apply_lease_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_lease_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                } else {
                    if (UserSession.checkPermission("app_order_apply_lease_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_lease_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_lease_mine")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_order_supply")) {
                        tabTypes.add(OrderTabType.SUPPLEMENTARY_RECORD_ORDER)
                    }
                    if (UserSession.checkPermission("app_order_lease_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                }
            }

            // Type 3 can add OPERATE_TASK_ORDER but never SUPPLEMENTARY_RECORD_ORDER.
            3 -> {
                if (isFromSearch) {
                    if (UserSession.checkPermission("app_unimpeded_order_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_minie")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_opration")) {
                        tabTypes.add(OrderTabType.OPERATE_TASK_ORDER)
                    }
                } else {
                    if (UserSession.checkPermission("app_unimpeded_order_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_minie")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_opration")) {
                        tabTypes.add(OrderTabType.OPERATE_TASK_ORDER)
                    }
                    if (UserSession.checkPermission("app_unimpeded_order_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                }
            }

            else -> {
                // Every other type, unknown values included, uses the app_order_* codes and is the
                // only branch that can show all six tabs from search.
                if (isFromSearch) {
                    if (UserSession.checkPermission("app_order_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                    if (UserSession.checkPermission("app_order_minie")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_order_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_opration")) {
                        tabTypes.add(OrderTabType.OPERATE_TASK_ORDER)
                    }
                    if (UserSession.checkPermission("app_order_supply")) {
                        tabTypes.add(OrderTabType.SUPPLEMENTARY_RECORD_ORDER)
                    }
                } else {
                    if (UserSession.checkPermission("app_order_pending")) {
                        tabTypes.add(OrderTabType.WAIT_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_complete")) {
                        tabTypes.add(OrderTabType.FINISH_PROCESS)
                    }
                    if (UserSession.checkPermission("app_order_minie")) {
                        tabTypes.add(OrderTabType.MINE_APPLY)
                    }
                    if (UserSession.checkPermission("app_order_opration")) {
                        tabTypes.add(OrderTabType.OPERATE_TASK_ORDER)
                    }
                    if (UserSession.checkPermission("app_order_supply")) {
                        tabTypes.add(OrderTabType.SUPPLEMENTARY_RECORD_ORDER)
                    }
                    if (UserSession.checkPermission("app_order_all")) {
                        tabTypes.add(OrderTabType.ALL)
                    }
                }
            }
        }
        return tabTypes
    }

    /**
     * 返回当前 [orderType] + [tabType] 对应的 tab key。
     */
    fun tabKey(orderType: Int, tabType: OrderTabType): String {
        // Types 4 and 8 share one key set, and every other type, 3 included, uses the other. Both
        // inner whens list every OrderTabType with no else, so adding an enum value stops
        // compilation until it has a key here. Example: (8, WAIT_PROCESS) gives "ToProcessed",
        // while (3, WAIT_PROCESS) gives "onHand".
        return when (orderType) {
            4, 8 -> when (tabType) {
                OrderTabType.ALL -> "AllOrders"
                OrderTabType.WAIT_PROCESS -> "ToProcessed"
                OrderTabType.FINISH_PROCESS -> "HaveDeal"
                OrderTabType.MINE_APPLY -> "iApplied"
                OrderTabType.OPERATE_TASK_ORDER -> "OnHandDriver"
                OrderTabType.SUPPLEMENTARY_RECORD_ORDER -> "SupplementOrders"
            }

            else -> when (tabType) {
                OrderTabType.ALL -> "all"
                OrderTabType.WAIT_PROCESS -> "onHand"
                OrderTabType.FINISH_PROCESS -> "handled"
                OrderTabType.MINE_APPLY -> "mine"
                OrderTabType.OPERATE_TASK_ORDER -> "onHand/driver"
                OrderTabType.SUPPLEMENTARY_RECORD_ORDER -> "supply"
            }
        }
    }

    /**
     * 判断当前订单行是否支持打卡。
     * 条件：orderSource 为 "0"、intOrderType 不为 8/3/4、orderStatusShow 为 "70"，且当前 tab 下具备打卡权限。
     */
    fun OrderDetailsBean.canCheckInForTab(tabText: String?): Boolean {
        // The conditions are checked left to right and stop at the first false one. So the
        // string-resource lookups in hasCheckInPermission run only for source "0", a normal type
        // and status "70". Because "70" is also a closed status, any row that passes here also
        // passes isFinishedOrder.
        return orderSource == "0"
                && isNormalOrderType()
                && orderStatusShow == "70"
                && hasCheckInPermission(tabText, this)
    }

    /**
     * 判断当前订单状态是否属于终态集合。
     * - intOrderType 为 8/3/4：直接返回 false。
     * - 其它类型：订单状态为 70/80/90/93/96/97 之一时返回 true。
     *
     * @return true 表示状态命中上述集合，false 表示未命中。
     */
    fun OrderDetailsBean.isFinishedOrder(): Boolean {
        // Example: intOrderType 4 with status "90" returns false here, while intOrderType 1 with
        // status "90" returns true.
        if (!isNormalOrderType()) return false
        return isClosedStatus(orderStatusShow)
    }

    /**
     * 根据 intOrderType + directOrder 映射订单类型
     */
    fun mapOrderType(orderDetailsBean: OrderDetailsBean): Int = when (orderDetailsBean.intOrderType) {
        // Only type 1 looks at directOrder: directOrder 1 gives 2, and any other value gives 1.
        // The returned numbers are on a different scale from the input (input 2 gives 4, input 4
        // gives 9), so the two are not interchangeable. Unlisted inputs give 0.
        1 -> if (orderDetailsBean.directOrder == 1) 2 else 1
        2 -> 4
        4 -> 9
        8 -> 8
        3 -> 3
        9 -> 14
        10 -> 15
        else -> 0
    }

    /** intOrderType 不为 8、3、4 */
    fun OrderDetailsBean.isNormalOrderType(): Boolean {
        // canCheckInForTab and isFinishedOrder both rely on this, so changing the excluded set
        // changes both.
        return intOrderType != 8
                && intOrderType != 3
                && intOrderType != 4
    }

    /**
     * 只负责权限判定：根据 tab 文本和 [OrderDetailsBean] 判断用户是否有打卡权限。
     * 不考虑订单源/类型/状态。
     *
     * @param tabText          Tab 显示文本，与字符串资源比较
     * @param orderDetailsBean 当前订单详情
     * @return true 表示当前 tab 下对该订单有打卡权限
     */
    fun hasCheckInPermission(tabText: String?, orderDetailsBean: OrderDetailsBean): Boolean = when (tabText) {
        // tabText is matched against localized strings fetched on each call, so it must be the
        // displayed tab text in the current language. Null or any other text gives false. These
        // checks go through PermissionChecker's code list, not the UserSession.checkPermission
        // used elsewhere in this file.
        ResourceUtils.getString(R.string.string_pending) -> PermissionChecker.hasPermission("app_order_pending_driver:check_in")
        ResourceUtils.getString(R.string.string_order_operating) -> PermissionChecker.hasPermission("app_order_opration:check_in")
        // The apply-me tab also needs the order to be a task-use-car order. isTaskUseCar is read
        // first, and the permission lookup is skipped when it is false.
        ResourceUtils.getString(R.string.string_apply_me) ->
            orderDetailsBean.isTaskUseCar && PermissionChecker.hasPermission("app_order_minie:check_in")
        else -> false
    }

    /** 判断当前 orderType 和 tab 下用户是否有查询权限 */
    fun hasQueryPermission(orderType: Int, tabType: OrderTabType?): Boolean {
        // Each tab maps to the ':query' variant of the code that listTabTypes uses to show it, so
        // a tab can be visible but still fail here. A null tab always gives false.
        return when (tabType) {
            OrderTabType.ALL -> when (orderType) {
                3 -> UserSession.checkPermission("app_unimpeded_order_all:query")
                4 -> UserSession.checkPermission("app_order_lease_all:query")
                8 -> UserSession.checkPermission("app_periodic_lease_all:query")
                else -> UserSession.checkPermission("app_order_all:query")
            }

            OrderTabType.WAIT_PROCESS -> when (orderType) {
                3 -> UserSession.checkPermission("app_unimpeded_order_pending:query")
                4 -> UserSession.checkPermission("app_order_apply_lease_pending:query")
                8 -> UserSession.checkPermission("app_periodic_lease_pending:query")
                else -> UserSession.checkPermission("app_order_pending:query")
            }

            OrderTabType.FINISH_PROCESS -> when (orderType) {
                3 -> UserSession.checkPermission("app_unimpeded_order_complete:query")
                4 -> UserSession.checkPermission("app_order_lease_complete:query")
                8 -> UserSession.checkPermission("app_periodic_lease_complete:query")
                else -> UserSession.checkPermission("app_order_complete:query")
            }

            OrderTabType.MINE_APPLY -> when (orderType) {
                3 -> UserSession.checkPermission("app_unimpeded_order_minie:query")
                4 -> UserSession.checkPermission("app_order_lease_mine:query")
                8 -> UserSession.checkPermission("app_periodic_lease_mine:query")
                else -> UserSession.checkPermission("app_order_minie:query")
            }

            // Type 4 has no case of its own here and falls through to app_order_opration:query.
            OrderTabType.OPERATE_TASK_ORDER -> when (orderType) {
                3 -> UserSession.checkPermission("app_unimpeded_order_opration:query")
                8 -> UserSession.checkPermission("app_periodic_lease_opration:query")
                else -> UserSession.checkPermission("app_order_opration:query")
            }

            // Types 3 and 8 are refused outright. Every other type, 4 included, checks the plain
            // app_order_supply code with no ':query' suffix, which is the same code listTabTypes
            // uses.
            OrderTabType.SUPPLEMENTARY_RECORD_ORDER ->
                when (orderType) {
                    3, 8 -> false
                    else -> UserSession.checkPermission("app_order_supply")
                }
            null -> false
        }
    }

    /** 订单状态是否为 70/80/90/93/96/97 之一 */
    private fun isClosedStatus(orderStatus: String?): Boolean {
        // The comparison is exact, so null, padded or zero-prefixed values such as "070" do not
        // match.
        return orderStatus == "70" || orderStatus == "80" ||
                orderStatus == "90" || orderStatus == "93" ||
                orderStatus == "96" || orderStatus == "97"
    }

    /** 订单类型为 5、起步里程为 0（或无法解析）且地区标识为 shanxiA 时返回 true */
    fun isZeroStartMile(orderType: Int, startMile: String?): Boolean {
        // A startMile that is null or not a number is treated as 0.0, so null, "abc" and "0" are
        // handled alike, while "0.5" is not.
        return orderType == 5
                && (startMile?.toDoubleOrNull() ?: 0.0) == 0.0
                && "hainan" == "shanxiA"
    }

}
