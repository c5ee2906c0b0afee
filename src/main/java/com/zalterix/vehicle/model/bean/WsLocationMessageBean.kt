package com.zalterix.vehicle.model.bean

/**
 * 实时定位推送消息：经纬度为微度（度 × 10^6），speedKph 为速度，deviceTime 为设备上报时间
 */
data class WsLocationMessageBean(
    val latitude: Int? = null,
    val longitude: Int? = null,
    val speedKph: String? = null,
    val deviceTime: String? = null
)
