/*
 * Event carrying an order type and two flags; tabOrderType just returns orderType.
 */
package com.zalterix.vehicle.common.livebus

class UpdateOrderEvent(val orderType: Int,
                       val isFromApply: Boolean = false,
                       val supplementaryRecord: Boolean = false) {
    val tabOrderType: Int
        get() = orderType
}
