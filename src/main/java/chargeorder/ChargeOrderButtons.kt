/*
 * Sets the action buttons of a charging-order detail screen by permission. In initButtons, a
 * holder of the all-records edit right gets a modification button, and addDeleteButton is told
 * whether the all-records delete right is held. In the review state, the same two buttons depend
 * on the own-records permissions instead. The pending state adds no buttons.
 */
package chargeorder

import com.zalterix.vehicle.model.bean.charge.ChargingOrderDetailsBean
import button.ButtonAction
import order.ButtonInitInfo
import order.approval.ApprovalButtonManager

class ChargeOrderButtons(buttonInitInfo: ButtonInitInfo<ChargingOrderDetailsBean>) :
    ApprovalButtonManager<ChargingOrderDetailsBean>(buttonInitInfo) {

    override fun initButtons() {
        if (hasPermission("app_official_vehicle_service_charge_all:edit")) {
            addMainButton(com.zalterix.vehicle.R.string.modification, 2, ButtonAction.PassDirectlyAction())
        }
        addDeleteButton(hasPermission("app_official_vehicle_service_charge_all:delete"), 1)
    }

    override fun onPendingState() {

    }

    override fun onReviewState() {
        if (hasPermission("app_official_vehicle_service_charge_mine:edit")) {
            addMainButton(com.zalterix.vehicle.R.string.modification, 2, ButtonAction.PassDirectlyAction())
        }
        addDeleteButton(hasPermission("app_official_vehicle_service_charge_mine:delete"), 1)
    }
}
