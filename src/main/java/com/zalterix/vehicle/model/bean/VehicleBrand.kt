package com.zalterix.vehicle.model.bean

/** A vehicle brand with its car line; a vehicle's vehicleBrand holds the id. */
data class VehicleBrand(
    val id: String? = null,
    val brandName: String? = null,
    val carLineName: String? = null
)
