package com.zalterix.vehicle.model.bean.attendance

/**
 * One shift of the day as "HH:mm" texts; hours past 24 fall on the next day.
 */
data class PunchInTimeBean(
    val startTime: String? = null,
    val endTime: String? = null
)
