package com.zalterix.vehicle.model.bean

/**
 * 审批流程节点：activityInstanceState 为节点状态（0 审批中，4 已通过），flowElementProperty 为节点类型（APPLY、APPROVAL、CC）
 */
data class ReviewProcess(
    val activityInstanceState: Int = 0,
    val assignee: String? = null,
    var assigneeName: String? = null,
    val candidateUsers: List<CandidateUser>? = null,
    val commont: String? = null,
    val endTime: String? = null,
    val flowElementId: String? = null,
    val flowElementName: String? = null,
    val flowElementProperty: String? = null,
    val taskId: String? = null,
    var taskSponsor: Boolean = false
) {
    /**
     * 节点处理人：有处理人时取处理人，否则取候选人姓名
     */
    val taskPeopleName: String?
        get() = if (!assigneeName.isNullOrEmpty()) assigneeName
        else candidateUsers?.joinToString("、") { it.name ?: "" }

    val taskPeopleAvatar: String?
        get() = candidateUsers?.firstOrNull { it.userId == assignee }?.avatar
            ?: candidateUsers?.firstOrNull()?.avatar

    /**
     * 节点状态说明：发起人为“发起申请”，其余按节点状态（0 审批中，2 已驳回，4 已通过）
     */
    val hint: String?
        get() = if (taskSponsor) "发起申请" else when (activityInstanceState) {
            0 -> "审批中"
            2 -> "已驳回"
            4 -> "已通过"
            else -> null
        }
}
