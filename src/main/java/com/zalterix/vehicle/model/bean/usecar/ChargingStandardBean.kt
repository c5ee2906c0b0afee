package com.zalterix.vehicle.model.bean.usecar

/**
 * The lease charging standard of one vehicle model.
 */
data class ChargingStandardBean(
    val vehicleModel: String? = null,
    val vehiclePowerType: String? = null,
    val selfDriverDayLimitPrice: String? = null,
    val selfDriverMonthLimitPrice: String? = null,
    val charteredDayLimitPrice: String? = null,
    val charteredMonthLimitPrice: String? = null,
    val charteredDriver: String? = null,
    val superkilometerExceedDay: String? = null,
    val superkilometerLimitPrice: String? = null
)
