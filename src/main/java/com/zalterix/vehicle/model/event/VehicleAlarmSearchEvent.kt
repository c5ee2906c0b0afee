package com.zalterix.vehicle.model.event

/**
 * 报警列表按车牌搜索：alarmType 为发起搜索的报警类型页，searchKey 为车牌关键字（空表示清除）
 */
data class VehicleAlarmSearchEvent(
    val alarmType: Int,
    val searchKey: String?
)
