package com.zalterix.vehicle.model.bean

/**
 * 车辆历史轨迹查询结果，data 为轨迹点
 */
data class VehicleLocationBean(
    val data: List<Content>? = null
)
