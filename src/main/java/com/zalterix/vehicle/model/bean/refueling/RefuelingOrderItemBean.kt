package com.zalterix.vehicle.model.bean.refueling

import app.session2.DictCache

/**
 * A row of the refueling order list.
 */
data class RefuelingOrderItemBean(
    val id: String? = null,
    val orderType: Int? = null,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val oilStation: String? = null,
    val oilVolume: String? = null,
    val oilPrice: String? = null,
    val vehicleFuelType: String? = null,
    val payMethod: String? = null,
    val orderStatusShow: String? = null
) {
    //燃料类型
    val fuelTypeStr: String
        get() = DictCache.getVehicleFuelType()?.firstOrNull { it.value == vehicleFuelType }?.labelZhCh ?: ""

    //支付方式
    val paymentMethodStr: String
        get() = DictCache.getVehiclePlayupMode()?.firstOrNull { it.value == payMethod }?.labelZhCh ?: ""

    //订单状态
    val orderStatusText: String
        get() = DictCache.getDispatchOrderStatusShowOil()?.firstOrNull { it.value == orderStatusShow }?.labelZhCh ?: "-"
}
