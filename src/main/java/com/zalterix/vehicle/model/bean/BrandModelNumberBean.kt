package com.zalterix.vehicle.model.bean

/**
 * 车辆品牌型号
 */
data class BrandModelNumberBean(
    val id: String = "",
    val brandName: String? = null,
    val brandCode: String? = null,
    val level: Int = 0,
    val sort: Int = 0
)
