package com.zalterix.vehicle.model.bean

/**
 * 地图范围内的车辆位置
 */
data class VehicleLocationEntity(
    val list: List<Content>? = null
)
