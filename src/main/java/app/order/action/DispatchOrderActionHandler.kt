/*
 * Decides which of up to three action-button labels a dispatch-type order shows, and sets the
 * download flag, from the order's status code, the user's permission codes and whether the user is
 * a candidate on the active flow node. The base class calls onPending or onTotal depending on the
 * tab text. Each status branch assigns primaryText, secondaryText and tertiaryText, and then all
 * of them go to the listener in one callback. A status with no branch leaves the label fields as
 * they already were.
 */
package app.order.action

import android.content.Context
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDetailsBean

/**
 * additionalOpeType only matters for status "30", where the value 1 selects a permission-only
 * rule; the factory passes 0 unless the caller gives another value.
 */
class DispatchOrderActionHandler(
    context: Context,
    orderTypeTabText: String,
    orderDetails: OrderDetailsBean,
    private val additionalOpeType: Int = 0,
    private val listener: OrderActionListener
) : OrderActionHandler(context, orderTypeTabText, orderDetails) {

    /**
     * hasRequiredPermissions is true when the user holds any one of these five codes. It gates the
     * turn-down label and the submit-review and pass-directly helpers.
     */
    override fun getRequiredPermissions(): Array<String> {
        return arrayOf(
            "app_unimpeded_order_pending_supervise",
            "app_unimpeded_order_pending_assign",
            "app_unimpeded_order_pending_preassign",
            "app_unimpeded_order_pending_dispatch:approval",
            "app_unimpeded_order_pending_afterassign"
        )
    }

    override fun onProcessed(orderDetails: OrderDetailsBean) {
    }

    override fun onApplyMe(orderDetails: OrderDetailsBean) {
    }

    override fun onOrderOperating(orderDetails: OrderDetailsBean) {
    }

    override fun onTotal(orderDetails: OrderDetailsBean) {
        // The flag holds whether the user has the download code, and it reaches the listener as
        // the fourth argument.
        this.disabledDownload =
            hasAnyPermission("app_order_pending:download")//下载信息
        // Only status "20" is handled on this tab, so for any other status primaryText keeps its
        // earlier value.
        when (orderDetails.orderStatusShow) {
            "20" -> {//删除
                val isHaveDelete = hasAnyPermission("app_unimpeded_order_all:delete")
                // Only the primary label changes here; secondary and tertiary are passed through
                // as they stand.
                primaryText = if (isHaveDelete) {
                    context.getString(R.string.order_delete)
                } else null
            }

        }
        listener.onOrderStatusText(
            primaryText, secondaryText, tertiaryText, this.disabledDownload
        )
    }

    override fun onPending(orderDetails: OrderDetailsBean) {
        // 初始化下载禁用状态
        this.disabledDownload = hasAnyPermission("app_order_pending:download")


        // 根据订单状态设置不同的文本
        when (orderDetails.orderStatusShow) {
            "20", "23","26" -> {
                // Both labels come from base helpers that also check the node flags. For example,
                // mixedNode true, with candidacy and a required code, yields both the
                // submit-review and pass-directly labels.
                primaryText = getSubmitReviewText()
                secondaryText = getPassDirectlyText()
                tertiaryText = if (isCandidateUser && hasRequiredPermissions()) {
                    context.getString(R.string.order_turn_down)
                } else null
            }

            "21" -> {
                // For status "21" the primary label needs candidacy only, while the other two
                // labels also need one of the required codes.
                primaryText = if (isCandidateUser) {
                    getString(R.string.order_this_unit_accepts)
                } else null

                secondaryText = if (isCandidateUser && hasRequiredPermissions()) {
                    context.getString(R.string.order_secondary_guarantee_acceptance)
                } else null

                tertiaryText = if (isCandidateUser && hasRequiredPermissions()) {
                    context.getString(R.string.order_turn_down)
                } else null
            }

            "22" -> {
                // Status "22" depends on candidacy alone and never assigns tertiaryText.
                primaryText = if (isCandidateUser) {
                    context.getString(R.string.order_pass_directly)
                } else null

                secondaryText = if (isCandidateUser) {
                    context.getString(R.string.order_turn_down)
                } else null
            }



            "30" -> {
                // With additionalOpeType 1, candidacy and showFormSubmit are ignored, and only the
                // pass and approval codes decide the two labels.
                if (additionalOpeType == 1) {
                    // 特殊情况处理
                    primaryText = if (hasAnyPermission("app_unimpeded_order_pending_dispatch:pass")) {
                        getString(R.string.order_assign)
                    } else null

                    secondaryText = if (hasAnyPermission("app_unimpeded_order_pending_dispatch:approval")) {
                        getString(R.string.order_turn_down)
                    } else null
                } else {
                    // The assign label needs showFormSubmit.isCanAssign() to return true plus the
                    // pass code. If showFormSubmit is null, the comparison is false and the label
                    // is null.
                    primaryText = if (showFormSubmit?.isCanAssign() == true && hasAnyPermission("app_unimpeded_order_pending_dispatch:pass")) {
                        getString(R.string.order_assign)
                    } else null

                    secondaryText = getSubmitReviewText()
                    // A missing or non-numeric dispatchType becomes 0. For example, "1" gives 1
                    // and picks the back-unit label, while "abc" gives 0 and falls to the
                    // candidate turn-down rule.
                    val dispatchType = orderDetails.dispatchType?.toIntOrNull() ?: 0
                    tertiaryText = if (dispatchType == 1) {
                        if (hasAnyPermission("app_unimpeded_order_pending_dispatch:pass")) {
                            getString(R.string.order_back_unit)
                        } else null
                    } else {
                        if (isCandidateUser && hasAnyPermission("app_unimpeded_order_pending_dispatch:approval")) {
                            getString(R.string.order_turn_down)
                        } else null
                    }
                }
            }

            "40" -> {
                // Status "40" uses the same rule as statuses "20", "23" and "26".
                primaryText = getSubmitReviewText()
                secondaryText = getPassDirectlyText()
                tertiaryText = if (isCandidateUser && hasRequiredPermissions()) {
                    getString(R.string.order_turn_down)
                } else null
            }

            "50" -> {  // 待接单
                // Driver-stage statuses "50" to "70" check permission codes only, never candidacy.
                primaryText = if (hasAnyPermission("app_unimpeded_order_pending_driver:taking")) {
                    getString(R.string.order_orders)
                } else null
            }

            "60" -> {  // 待出车
                primaryText = if (hasAnyPermission("app_unimpeded_order_pending_driver:start")) {
                    getString(R.string.order_set_off)
                } else null
            }

            "70" -> {  // 待结束
                primaryText = if (hasAnyPermission("app_unimpeded_order_pending_driver:complete")) {
                    getString(R.string.order_finish)
                } else null

                secondaryText = if (hasAnyPermission("app_unimpeded_order_pending_driver:navigation")) {
                    getString(R.string.order_string_navigation)
                } else null

                tertiaryText = if (hasAnyPermission("app_unimpeded_order_pending_driver:pause")) {
                    // Only the first task's pauseStatus is read. "2" shows the continue label, and
                    // any other value, including a null or empty task list, shows the
                    // order_time_out label.
                    val taskPauseStatus = orderDetails.taskList?.firstOrNull()?.pauseStatus
                    if (taskPauseStatus == "2") {
                        getString(R.string.order_continue)
                    } else {
                        getString(R.string.order_time_out)
                    }
                } else null
            }
        }
        // 通过回调更新文本
        listener.onOrderStatusText(
            primaryText, secondaryText, tertiaryText, this.disabledDownload
        )
    }
}
