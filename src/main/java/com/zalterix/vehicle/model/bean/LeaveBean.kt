package com.zalterix.vehicle.model.bean

/**
 * One row of a leave history list (mine, pending or handled).
 */
data class LeaveBean(
    val id: Long = 0,
    val name: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val leaveTypeName: String? = null,
    var leaveStatus: Int = 0,
    val createTime: String? = null
) {
    /**
     * Status text shown in the list: 2 under review, 3 approved, 4 rejected, 5 revoked.
     */
    fun decodeLeaveStatus(): String {
        return when (leaveStatus) {
            2 -> "审批中"
            3 -> "已通过"
            4 -> "已驳回"
            5 -> "已撤回"
            else -> ""
        }
    }

    fun formCreateTime(): String {
        return createTime ?: ""
    }
}
