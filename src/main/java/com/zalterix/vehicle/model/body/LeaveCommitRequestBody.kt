package com.zalterix.vehicle.model.body

/**
 * A new leave request.
 */
data class LeaveCommitRequestBody(
    val areaCode: String?,
    val applySource: String,
    val ccParamList: List<CcParamList>,
    val leaveDays: String,
    val deptCode: String?,
    val employeeCode: String?,
    var endTime: String,
    val enterpriseCode: String?,
    val reason: String,
    val leaveType: Int?,
    val nextAuditor: NextAuditor?,
    val place: Int?,
    var startTime: String,
    val tenantId: String
)
