package app.order.action

import android.content.Context
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDetailsBean

/**
 * Same scheme as the lease actions, but keyed by orderStatusShow, and it also reports isDisabled.
 */
class PeriodicOrderActions(
    context: Context,
    orderTypeTabText: String,
    orderDetails: OrderDetailsBean,
    private val listener: OrderActionListener
) : OrderActionHandler(context, orderTypeTabText, orderDetails) {

    override fun onTotal(orderDetails: OrderDetailsBean) {
        // Set on every call, from the download permission, before any status branch runs.
        isDisabled = getUserPermission("app_periodic_lease_all:download")
        when (orderDetails.orderStatusShow) {
            "20", "20-1" -> {
                secondaryText =
                    if (getUserPermission("app_periodic_lease_all:cancel")) getString3(
                        R.string.cancel
                    ) else null
                tertiaryText = if (getUserPermission("app_periodic_lease_all:delete")) getString3(
                    R.string.order_delete
                ) else null
            }

            "43", "-5", "-4", "-3", "102", "93" -> {
                tertiaryText = if (getUserPermission("app_periodic_lease_all:delete")) getString3(
                    R.string.order_delete
                ) else null
            }

            "60", "65", "70", "101" -> {
                secondaryText =
                    if (getUserPermission("app_periodic_lease_all:stop")) getString3(R.string.order_reporting_terminated) else null
                tertiaryText = if (getUserPermission("app_periodic_lease_all:delete")) getString3(
                    R.string.order_delete
                ) else null
            }

            "66" -> {
                tertiaryText = if (getUserPermission("app_periodic_lease_all:delete")) getString3(
                    R.string.order_delete
                ) else null
            }
        }
        // Statuses outside these lists report whatever labels were already set.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, isDisabled)
    }

    override fun onProcessed(orderDetails: OrderDetailsBean) {
        // For statuses 20 and -4, isDisabled is not assigned, so it keeps its prior value.
        if (orderDetails.orderStatusShow != "20" && orderDetails.orderStatusShow != "-4") {
            isDisabled =
                getUserPermission("app_periodic_lease_complete:download")
        }
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, isDisabled)
    }

    override fun onApplyMe(orderDetails: OrderDetailsBean) {
        // On this tab isDisabled follows the cancel permission, not a download permission.
        isDisabled =
            getUserPermission("app_periodic_lease_mine:cancel")
        when (orderDetails.orderStatusShow) {
            "20" -> {
                secondaryText =
                    if (getUserPermission("app_periodic_lease_mine:reapply")) getString3(R.string.afresh_apply) else null
                tertiaryText = if (getUserPermission("app_periodic_lease_mine:cancel")) getString3(
                    R.string.cancel
                ) else null
            }

            "60", "65", "66", "70", "93", "101", "102", "-5", "-4", "-3", "43" -> {
                // These statuses share the reapply label in the tertiary slot. For 20 and 20-1,
                // reapply goes in secondaryText with a different string.
                tertiaryText = if (getUserPermission("app_periodic_lease_mine:reapply")) getString3(
                    R.string.order_again_apply
                ) else null
            }

            "20-1" -> {
                // 20-1 is the only status here that can fill all three slots. Resubmit is gated by
                // its own permission.
                primaryText =
                    if (getUserPermission("app_periodic_lease_mine:resubmit")) getString3(
                        R.string.order_reset_commit
                    ) else null
                secondaryText =
                    if (getUserPermission("app_periodic_lease_mine:reapply")) getString3(R.string.afresh_apply) else null
                tertiaryText = if (getUserPermission("app_periodic_lease_mine:cancel")) getString3(
                    R.string.cancel
                ) else null

            }
        }
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, isDisabled)

    }

    override fun onPending(orderDetails: OrderDetailsBean) {
        // In this tab isDisabled is assigned only for 66, 60, 101 and 93. Other statuses leave it
        // unchanged.
        when (orderDetails.orderStatusShow) {
            "20" -> {
                // For 20 the first two slots always get the shared texts. Only the reject label
                // depends on a permission.
                primaryText = submitReviewText
                secondaryText = passDirectlyText
                tertiaryText = if (getUserPermission("app_periodic_lease_pending:refused")) getString3(
                    R.string.order_turn_down
                ) else null
            }

            "66" -> {
                isDisabled =
                    getUserPermission("app_periodic_lease_pending:download")
                tertiaryText = if (getUserPermission("app_periodic_lease_pending:pay")) getString3(
                    R.string.order_payment
                ) else null
            }

            "60" -> {
                isDisabled =
                    getUserPermission("app_periodic_lease_pending:download")
                secondaryText =
                    if (getUserPermission("app_periodic_lease_pending:stop")) getString3(R.string.order_reporting_terminated) else null
                tertiaryText = if (getUserPermission("app_periodic_lease_pending:depart")) getString3(
                    R.string.order_set_off
                ) else null
            }

            "65" -> {
                // 65 does not touch isDisabled and puts stop in the tertiary slot, while 60 and
                // 101 put it in the secondary slot.
                primaryText =
                    if (getUserPermission("app_periodic_lease_pending:complete")) getString3(
                        R.string.order_complete
                    ) else null
                secondaryText =
                    if (getUserPermission("app_periodic_lease_pending:navigation")) getString3(R.string.order_string_navigation) else null
                tertiaryText =
                    if (getUserPermission("app_periodic_lease_pending:stop")) getString3(R.string.order_reporting_terminated) else null
            }

            "101" -> {
                isDisabled =
                    getUserPermission("app_periodic_lease_pending:download")
                secondaryText =
                    if (getUserPermission("app_periodic_lease_pending:stop")) getString3(R.string.order_reporting_terminated) else null
                tertiaryText =
                    if (getUserPermission("app_periodic_lease_pending:verification")) getString3(R.string.verification) else null
            }

            "93" -> {
                isDisabled =
                    getUserPermission("app_periodic_lease_pending:download")
                tertiaryText =
                    if (getUserPermission("app_periodic_lease_pending:accounting")) getString3(R.string.accounting) else null
            }
        }
        // Unmatched statuses report the labels and isDisabled unchanged.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, isDisabled)
    }

    /**
     * Returns only the approval key, though the pending branches check other keys.
     */
    override fun getRequiredPermissions(): Array<String> {
        return arrayOf("app_periodic_lease_pending:approval")
    }
}
