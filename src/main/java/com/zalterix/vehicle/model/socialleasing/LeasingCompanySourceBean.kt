package com.zalterix.vehicle.model.socialleasing

/**
 * 租赁单位评价来源：monthSatisfaction 为当月满意度（0~1）
 */
data class LeasingCompanySourceBean(
    val monthSatisfaction: Double = 0.0
)
