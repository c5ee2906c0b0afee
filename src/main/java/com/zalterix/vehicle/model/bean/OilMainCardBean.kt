package com.zalterix.vehicle.model.bean

/**
 * 油卡主卡分页结果
 */
data class OilMainCardBean(
    val list: List<OilMainCard> = emptyList(),
    val total: Int = 0
)
