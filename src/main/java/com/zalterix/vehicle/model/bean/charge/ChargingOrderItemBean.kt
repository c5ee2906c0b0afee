package com.zalterix.vehicle.model.bean.charge

import app.session2.DictCache

/**
 * A row of the charging order list.
 */
data class ChargingOrderItemBean(
    val id: String? = null,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val myOrderType: Int? = null,
    val chargeStationName: String? = null,
    val chargeDegree: String? = null,
    val chargeAmount: String? = null,
    val payMethod: String? = null,
    val orderStatus: String? = null
) {
    // 充电支付方式
    val paymentMethodStr: String
        get() = DictCache.getChargePayMode()?.firstOrNull { it.value == payMethod }?.labelZhCh ?: ""

    // 订单状态
    val orderStatusText: String
        get() = DictCache.getChargeOrderStatus()?.firstOrNull { it.value == orderStatus }?.labelZhCh ?: "-"
}
