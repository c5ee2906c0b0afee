package com.zalterix.vehicle.model.bean

/**
 * 派车方 / 申请方: the unit that dispatches or applies for the vehicle.
 */
data class VehicleDispatchingUnitBean(
    val enterpriseCode: String?,
    val enterpriseName: String?,
    val areaCode: String?
)
