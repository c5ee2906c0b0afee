package com.zalterix.vehicle.model.request

/**
 * The unit a vehicle belongs to, sent with refueling and charging orders.
 */
data class VehicleUnitRequestBody(
    val enterpriseCode: String? = null,
    val vehicleEnterpriseName: String? = null,
    val vehicleAreaCode: String? = null,
)
