package com.zalterix.vehicle.model.bean

/**
 * A leave request with its review flow.
 */
data class LeaveDetailBean(
    val id: Long = 0,
    val name: String? = null,
    val leaveCode: String? = null,
    val leaveType: Int? = null,
    val outRange: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val days: String? = null,
    val leaveReason: String? = null,
    var leaveStatus: Int = 0,
    val enterpriseName: String? = null,
    val deptName: String? = null,
    val taskFlow: List<ReviewProcess>? = null
)
