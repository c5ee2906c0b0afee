package com.zalterix.vehicle.model.event

/**
 * A plate search on the alarm screen, for the list tab of this alarm type; a null or empty key
 * clears the search.
 */
data class VehicleAlarmSearchEvent(
    val alarmType: Int,
    val searchKey: String?
)
