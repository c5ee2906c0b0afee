package com.zalterix.vehicle.model.bean

/**
 * 车辆上一次加油/充电订单的里程
 */
data class LastGasOilBean(
    val lastMil: String? = null
)
