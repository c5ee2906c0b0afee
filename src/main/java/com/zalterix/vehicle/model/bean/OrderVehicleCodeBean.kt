package com.zalterix.vehicle.model.bean

/**
 * 车辆当前执行中的订单信息；起止地点的经纬度为 "经度,纬度"
 */
data class OrderVehicleCodeBean(
    val orderNo: String? = null,
    val applyEnterpriseName: String? = null,
    val applyReason: String? = null,
    val applyStartFrom: String? = null,
    val applyStartFromTude: String? = null,
    val applyEndPlace: String? = null,
    val applyEndPlaceTude: String? = null,
    val driverName: String? = null,
    val driverMobile: String? = null,
    val mileage: String? = null
)
