/*
 * Picks the action labels and the download flag for a periodic lease order on each tab, matching
 * the order's orderStatusShow string exactly. Each of the four tab methods assigns primaryText,
 * secondaryText, tertiaryText and disabledDownload from permission checks. Each then reports all
 * four through listener.onOrderStatusText, so the listener gets a call even for unmatched
 * statuses. A slot that a branch skips keeps its earlier value, while a missing permission writes
 * null into a slot the branch does assign.
 */
package app.order.action

import android.content.Context
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDetailsBean

/**
 * Same scheme as the lease actions, but keyed by orderStatusShow, and it also reports disabledDownload.
 */
class PeriodicOrderActions(
    context: Context,
    orderTypeTabText: String,
    orderDetails: OrderDetailsBean,
    private val listener: OrderActionListener
) : OrderActionHandler(context, orderTypeTabText, orderDetails) {

    /**
     * disabledDownload is assigned before the status match, so on this tab it follows the download
     * permission for every status, matched or not.
     */
    override fun onTotal(orderDetails: OrderDetailsBean) {
        disabledDownload = hasAnyPermission("app_periodic_lease_all:download")
        when (orderDetails.orderStatusShow) {
            "20", "20-1" -> {
                // Every branch on this tab puts delete in the tertiary slot, and only the
                // secondary slot varies: cancel for 20 and 20-1, report termination for 60, 65, 70
                // and 101, and nothing for the other lists, which leave secondaryText as it was.
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_all:cancel")) getString(
                        R.string.cancel
                    ) else null
                tertiaryText = if (hasAnyPermission("app_periodic_lease_all:delete")) getString(
                    R.string.order_delete
                ) else null
            }

            "43", "-5", "-4", "-3", "102", "93" -> {
                tertiaryText = if (hasAnyPermission("app_periodic_lease_all:delete")) getString(
                    R.string.order_delete
                ) else null
            }

            "60", "65", "70", "101" -> {
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_all:stop")) getString(R.string.order_reporting_terminated) else null
                tertiaryText = if (hasAnyPermission("app_periodic_lease_all:delete")) getString(
                    R.string.order_delete
                ) else null
            }

            "66" -> {
                // 66 gets only delete, without the termination label that 60, 65, 70 and 101
                // receive.
                tertiaryText = if (hasAnyPermission("app_periodic_lease_all:delete")) getString(
                    R.string.order_delete
                ) else null
            }
        }
        // This four-argument call also passes disabledDownload, unlike the three-argument call in
        // the lease handler.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, disabledDownload)
    }

    override fun onProcessed(orderDetails: OrderDetailsBean) {
        // For statuses 20 and -4, disabledDownload is not assigned, so it keeps its prior value.
        if (orderDetails.orderStatusShow != "20" && orderDetails.orderStatusShow != "-4") {
            disabledDownload =
                hasAnyPermission("app_periodic_lease_complete:download")
        }
        // None of the label slots is set on this tab, so they are reported as they already stood.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, disabledDownload)
    }

    override fun onApplyMe(orderDetails: OrderDetailsBean) {
        // On this tab disabledDownload follows the tab's own download permission.
        disabledDownload =
            hasAnyPermission("app_periodic_lease_mine:download")
        when (orderDetails.orderStatusShow) {
            "20" -> {
                // 20 and 20-1 both pair the afresh_apply reapply label in the secondary slot with
                // cancel in the tertiary slot. 20-1 also fills the primary slot with a resubmit
                // label.
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_mine:reapply")) getString(R.string.afresh_apply) else null
                tertiaryText = if (hasAnyPermission("app_periodic_lease_mine:cancel")) getString(
                    R.string.cancel
                ) else null
            }

            "60", "65", "66", "70", "93", "101", "102", "-5", "-4", "-3", "43" -> {
                // Here the same reapply permission yields a different string, order_again_apply,
                // and it goes in the tertiary slot instead of the secondary slot.
                tertiaryText = if (hasAnyPermission("app_periodic_lease_mine:reapply")) getString(
                    R.string.order_again_apply
                ) else null
            }

            "20-1" -> {
                primaryText =
                    if (hasAnyPermission("app_periodic_lease_mine:resubmit")) getString(
                        R.string.order_reset_commit
                    ) else null
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_mine:reapply")) getString(R.string.afresh_apply) else null
                tertiaryText = if (hasAnyPermission("app_periodic_lease_mine:cancel")) getString(
                    R.string.cancel
                ) else null

            }
        }
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, disabledDownload)

    }

    override fun onPending(orderDetails: OrderDetailsBean) {
        // In this tab disabledDownload is assigned only for 66, 60, 101 and 93. Other statuses leave it
        // unchanged.
        when (orderDetails.orderStatusShow) {
            "20" -> {
                // For 20, the primary and secondary labels come from the base helpers with no
                // check in this class, and only turn-down is gated, by the refused permission.
                primaryText = getSubmitReviewText()
                secondaryText = getPassDirectlyText()
                tertiaryText = if (hasAnyPermission("app_periodic_lease_pending:refused")) getString(
                    R.string.order_turn_down
                ) else null
            }

            "66" -> {
                // 66 and 93 each set disabledDownload and a single tertiary action, leaving
                // primaryText and secondaryText at their earlier values.
                disabledDownload =
                    hasAnyPermission("app_periodic_lease_pending:download")
                tertiaryText = if (hasAnyPermission("app_periodic_lease_pending:pay")) getString(
                    R.string.order_payment
                ) else null
            }

            "60" -> {
                disabledDownload =
                    hasAnyPermission("app_periodic_lease_pending:download")
                // 60 and 101 share the stop label in the secondary slot and differ only in the
                // tertiary action: depart for 60 and verification for 101.
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:stop")) getString(R.string.order_reporting_terminated) else null
                tertiaryText = if (hasAnyPermission("app_periodic_lease_pending:depart")) getString(
                    R.string.order_set_off
                ) else null
            }

            "65" -> {
                // 65 does not touch disabledDownload and puts stop in the tertiary slot, while 60 and
                // 101 put it in the secondary slot.
                primaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:complete")) getString(
                        R.string.order_complete
                    ) else null
                // 65 is the only status on this tab that fills all three slots: complete,
                // navigation and stop.
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:navigation")) getString(R.string.order_string_navigation) else null
                tertiaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:stop")) getString(R.string.order_reporting_terminated) else null
            }

            "101" -> {
                disabledDownload =
                    hasAnyPermission("app_periodic_lease_pending:download")
                secondaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:stop")) getString(R.string.order_reporting_terminated) else null
                tertiaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:verification")) getString(R.string.verification) else null
            }

            "93" -> {
                disabledDownload =
                    hasAnyPermission("app_periodic_lease_pending:download")
                tertiaryText =
                    if (hasAnyPermission("app_periodic_lease_pending:accounting")) getString(R.string.accounting) else null
            }
        }
        // Unmatched statuses report the labels and disabledDownload unchanged.
        listener.onOrderStatusText(primaryText, secondaryText, tertiaryText, disabledDownload)
    }

    /**
     * Returns a one-element array with a fixed key, which nothing in this class reads.
     */
    override fun getRequiredPermissions(): Array<String> {
        return arrayOf("app_periodic_lease_pending:approval")
    }
}
