package com.zalterix.vehicle.model.bean

/**
 * 轨迹点：设备上报时间、位置（coordinates 为 [经度, 纬度]）、速度与方向
 */
data class Content(
    val deviceTime: String? = null,
    val location: GeoJsonPosition? = null,
    val speedKph: String? = null,
    val direction: Double? = null
)
