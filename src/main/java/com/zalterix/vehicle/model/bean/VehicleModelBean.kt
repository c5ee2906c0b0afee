package com.zalterix.vehicle.model.bean

/**
 * A vehicle model the unit can dispatch.
 */
data class VehicleModelBean(val vehicleModel: String? = null)
