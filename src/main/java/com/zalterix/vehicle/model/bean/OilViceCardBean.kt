package com.zalterix.vehicle.model.bean

/**
 * 油卡副卡分页结果
 */
data class OilViceCardBean(
    val list: List<OilViceCard> = emptyList(),
    val total: Int = 0
)
