package com.zalterix.vehicle.model.body

/**
 * 提交时选定的下一审批人
 */
data class NextAuditor(
    val mobile: String?,
    val name: String?,
    val userId: String?
)
