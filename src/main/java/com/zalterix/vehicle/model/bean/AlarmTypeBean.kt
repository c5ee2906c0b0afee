package com.zalterix.vehicle.model.bean

/**
 * One alarm category of the alarm map's type list: its type code, label, icons (plain and
 * selected) and alarm count.
 */
data class AlarmTypeBean(
    val alarmType: Int,
    val typeName: String,
    val normalIcon: Int,
    val selectIcon: Int,
    val bjCount: Int
)
