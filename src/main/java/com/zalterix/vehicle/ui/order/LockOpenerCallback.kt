/*
 * Handles a chosen lock opener by showing loading, stamping the bean with the current order number
 * and the return-key status, then asking the view model to use the last order key.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.ui.order.customview.OrderVehicleKeysInfoView

class LockOpenerCallback(private val fragment: OrderDetailsFragment) : (LockOpenerBean) -> Unit {
    override fun invoke(bean: LockOpenerBean) {
        fragment.run {
            showLoading()
            bean.orderNo = getOrderDetails()?.orderNo
            bean.keyStatus = OrderVehicleKeysInfoView.STATUS_RETURN_KEY
            // taskId is the first task's id, and it is null when the order details are missing or
            // the task list is null or empty.
            getViewModel().useLastOrderKey(
                hashMapOf<String, Any?>(
                    "orderNo" to getOrderDetails()?.orderNo,
                    "taskId" to getOrderDetails()?.taskList?.firstOrNull()?.id,
                    "keyDetailParams" to bean
                ),
                bean
            )
        }
    }
}
