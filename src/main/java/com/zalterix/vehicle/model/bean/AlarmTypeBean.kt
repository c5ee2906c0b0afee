package com.zalterix.vehicle.model.bean

import androidx.annotation.DrawableRes

/**
 * 报警类型统计项：类型、名称、未选中/选中图标与报警条数
 */
data class AlarmTypeBean(
    val alarmType: Int,
    val typeName: String,
    @DrawableRes val normalIcon: Int,
    @DrawableRes val selectIcon: Int,
    val bjCount: Int
)
