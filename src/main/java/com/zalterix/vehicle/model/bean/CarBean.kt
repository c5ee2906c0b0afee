package com.zalterix.vehicle.model.bean

/**
 * 可选车辆分页结果
 */
data class CarBean(
    val list: List<Car>? = null,
    val total: Int = 0
)
