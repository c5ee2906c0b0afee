package com.zalterix.vehicle.model.imbean

/**
 * A driver's leave request sent as a chat message.
 */
class MessageLeaveBean(
    val id: String?,
    val name: String?,
    val startTime: String?,
    val endTime: String?,
    val days: String?,
    val leaveType: Int?,
    val outRange: Int?,
    val leaveReason: String?,
    val leaveStatus: Int?,
    val nextAuditIds: List<String>?
)
