package com.zalterix.vehicle.model.bean

/**
 * A page of vehicle alarms.
 */
data class VehicleAlarmBean(
    val endRow: Int = 0,
    val list: List<VehicleAlarm>? = null,
    val pageNo: Int = 1,
    val total: Int = 0
)
