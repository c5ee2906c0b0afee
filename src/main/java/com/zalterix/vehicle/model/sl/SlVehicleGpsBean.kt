package com.zalterix.vehicle.model.sl

/**
 * One GPS fix of the provincial vehicle GPS service: WGS-84 position, speed and the device's
 * time in epoch milliseconds (as text).
 */
data class SlVehicleGpsBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val carSpeed: String? = null,
    val sysTime: String = ""
)
