package com.zalterix.vehicle.model.bean

/**
 * 终端当前位置：经纬度为微度（度 × 10^6）的整数字符串，speedKph 为速度
 */
data class VehicleCurrentLocation(
    val latitude: String? = null,
    val longitude: String? = null,
    val speedKph: String? = null
)
