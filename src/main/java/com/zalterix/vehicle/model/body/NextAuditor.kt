package com.zalterix.vehicle.model.body

/**
 * 审批人信息
 */
data class NextAuditor(
    val mobile: String?,
    val name: String?,
    val userId: String?
)
