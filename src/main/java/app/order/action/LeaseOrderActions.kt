/*
 * Chooses which action labels a lease order shows on each tab, from the order's orderStatus string
 * and the user's permissions. Each tab method matches the status exactly. A matching branch sets a
 * label slot to a localized string, or to null when the permission is missing. Statuses with no
 * branch leave the primaryText, secondaryText and tertiaryText fields as they already were.
 * onPending, onTotal and onApplyMe then hand the three slots to the listener, while onProcessed
 * reports nothing.
 */
package app.order.action

import android.content.Context
import app.session2.UserSession
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDetailsBean

/**
 * Passes context, tab text and order on to OrderActionHandler, and keeps the listener only to
 * receive the label results.
 */
class LeaseOrderActions(
    context: Context,
    orderTypeTabText: String,
    orderDetails: OrderDetailsBean,
    private val listener: OrderActionListener
) : OrderActionHandler(context, orderTypeTabText, orderDetails) {

    override fun onPending(orderDetails: OrderDetailsBean) {
        when (orderDetails.orderStatus) {
            "24" -> {
                // Both 24 and 3333 need the permission and a login clazz of exactly 2. If
                // loginBean or additionalInformation is null, the safe-call chain yields null, the
                // comparison is false and the slot becomes null.
                tertiaryText = if (
                    hasAnyPermission("app_order_apply_lease_pending:grab")
                    && UserSession.loginBean?.additionalInformation?.clazz == 2
                ) getString(R.string.grab_order) else null

            }

            "25" -> {
                tertiaryText = if (
                    hasAnyPermission("app_order_apply_lease_pending:select_service")
                ) getString(R.string.order_selected_service_unit) else null
            }

            "20", "23" -> {
                // For 20 and 23, the primary and secondary labels come from the base helpers with
                // no permission check in this class, and only the turn-down label is gated.
                secondaryText = getPassDirectlyText()
                primaryText = getSubmitReviewText()
                tertiaryText = if (hasAnyPermission("app_order_apply_lease_pending:approval")) getString(
                    R.string.order_turn_down
                ) else null
            }

            "28" -> {
                // This branch has no else, so without the appraisal permission tertiaryText keeps
                // its previous value instead of becoming null.
                if (hasAnyPermission("app_order_apply_lease_pending:appraisal")) {
                    tertiaryText = getString(R.string.evaluation)
                }
            }

            "3333" -> {
                tertiaryText =
                    if (hasAnyPermission("app_order_apply_lease_pending:driver") && UserSession.loginBean?.additionalInformation?.clazz == 2
                    ) getString(R.string.arrange_driver_or_car) else null
            }
        }

        // A status that matches no branch still triggers this call, with the slots unchanged.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText)
    }

    /**
     * No listener call is made, so nothing is reported for this tab.
     */
    override fun onProcessed(orderDetails: OrderDetailsBean) {
        // 已完成、已处理订单无操作
    }

    override fun onTotal(orderDetails: OrderDetailsBean) {
        // The first list offers emergency termination and the second offers delete, both in the
        // secondary slot. primaryText and tertiaryText are not touched here.
        when (orderDetails.orderStatus) {
            "27", "23", "24", "25", "20", "28", "3333" -> {
                secondaryText = if (hasAnyPermission("app_order_lease_all:stop")) getString(R.string.order_emergency_termination) else null
            }

            "310", "200", "190", "180", "-3", "300", "23-1", "20-1" -> {
                secondaryText = if (hasAnyPermission("app_order_lease_all:delete")) getString(R.string.delete) else null
            }
        }
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText)
    }

    override fun onApplyMe(orderDetails: OrderDetailsBean) {
        when (orderDetails.orderStatus) {
            "20", "23" -> {
                // Cancel goes in the tertiary slot and reapply in the secondary slot. As on the
                // pending tab, 28 leaves tertiaryText unchanged when its permission is missing.
                tertiaryText = if (hasAnyPermission("app_order_lease_mine:cancel")) getString(R.string.cancel) else null
            }

            "310", "200", "190", "180", "-3", "23-1", "20-1" -> {
                secondaryText = if (hasAnyPermission("app_order_lease_mine:reapply")) getString(R.string.order_again_apply) else null
            }

            "28" -> {
                if (hasAnyPermission("app_order_lease_mine:appraisal")) {
                    tertiaryText = getString(R.string.evaluation)
                }
            }
        }
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText)
    }

    /**
     * Returns a one-element array with a fixed key, which nothing in this class reads.
     */
    override fun getRequiredPermissions(): Array<String> {
        return arrayOf("app_order_apply_lease_pending:approval")
    }
}
