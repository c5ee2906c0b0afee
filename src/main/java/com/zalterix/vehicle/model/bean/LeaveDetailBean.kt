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
) {
    /**
     * The status line of the detail screen: under review names the current reviewer.
     */
    fun leaveStatus(currentReviewer: String?): String {
        return when (leaveStatus) {
            2 -> "等待${currentReviewer ?: ""}审批"
            3 -> "已通过"
            4 -> "已驳回"
            5 -> "已撤回"
            else -> ""
        }
    }
}
