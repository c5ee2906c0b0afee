/*
 * Names the intent extra keys read by the order details screen.
 */
package com.zalterix.vehicle.ui.order

import app.constants2.OrderFieldKeys

/**
 * 订单详情页参数的 key
 */
object ParamsKey {
    const val ITEM_COUNT = "ITEM_COUNT"
    const val ORDER_STATUS = OrderFieldKeys.ORDER_STATUS
}
