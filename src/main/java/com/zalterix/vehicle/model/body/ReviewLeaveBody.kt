package com.zalterix.vehicle.model.body

/**
 * Approves (or rejects) the waiting step of a leave's review flow.
 */
data class ReviewLeaveBody(
    val auditOpinion: String,
    val type: Int,
    val activityId: Long?,
    val taskId: String?,
    val nextAuditor: NextAuditor?
)
