package com.zalterix.vehicle.model.body

/**
 * 请假审批参数：type 为审批结果，activityId 为请假单 id，taskId 为待审节点的任务 id
 */
data class ReviewLeaveBody(
    val auditOpinion: String?,
    val type: Int,
    val activityId: Long?,
    val taskId: String?,
    val nextAuditor: NextAuditor?
)
