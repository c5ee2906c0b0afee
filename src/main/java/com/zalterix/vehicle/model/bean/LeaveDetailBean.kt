package com.zalterix.vehicle.model.bean

/**
 * 请假详情：leaveStatus 为请假单状态，taskFlow 为审批流程节点
 */
data class LeaveDetailBean(
    val id: Long? = null,
    val name: String? = null,
    val leaveCode: String? = null,
    val leaveType: Int? = null,
    val outRange: Int? = null,
    val leaveStatus: Int? = null,
    val days: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val leaveReason: String? = null,
    val enterpriseName: String? = null,
    val deptName: String? = null,
    val taskFlow: List<ReviewProcess>? = null
)
