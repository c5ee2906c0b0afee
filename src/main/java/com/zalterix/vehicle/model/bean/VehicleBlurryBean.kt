package com.zalterix.vehicle.model.bean

/** A vehicle found by a partial plate number. */
data class VehicleBlurryBean(
    val id: String? = null,
    val vehicleNum: String = "",
    val name: String? = null
)
