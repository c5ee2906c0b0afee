package com.zalterix.vehicle.model.bean

/**
 * 车辆详情中绑定的驾驶员（多个时以逗号分隔）
 */
data class VehicleDetailsBean(
    val driverCodes: String? = null,
    val driverNames: String? = null
)
