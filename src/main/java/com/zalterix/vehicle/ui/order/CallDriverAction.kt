/*
 * Click handler for a key-value row that opens the dialer with the driver phone, doing nothing
 * unless the row's value equals that phone.
 */
package com.zalterix.vehicle.ui.order

import app.util.DialUtil
import app.ui.KeyValueItem
import com.zalterix.vehicle.model.bean.OrderDetailsBean

class CallDriverAction(
    private val bean: OrderDetailsBean,
    private val fragment: OrderDetailsFragment
) : (KeyValueItem) -> Unit {
    override fun invoke(item: KeyValueItem) {
        if (item.value == bean.driverPhone) {
            fragment.run {
                DialUtil.dial(this.requireContext(), bean.driverPhone)
            }
        }
    }
}
