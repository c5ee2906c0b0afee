package com.zalterix.vehicle.model.bean

/**
 * 单位分页结果
 */
data class UnitBean(
    val list: List<CarUnit>? = null,
    val total: Int = 0
)
