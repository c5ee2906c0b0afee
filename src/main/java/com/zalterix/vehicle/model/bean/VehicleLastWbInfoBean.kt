package com.zalterix.vehicle.model.bean

/** A vehicle's last maintenance: its mileage and time. */
data class VehicleLastWbInfoBean(
    val maintainLastMil: String? = null,
    val maintainLastTime: String? = null
)
