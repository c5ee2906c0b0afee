/*
 * Models one step of a review flow. The name shown and the status hint are worked out on each read
 * from the assignee, the candidates and the state.
 */
package com.zalterix.vehicle.model.bean

/**
 * One step of a leave's review flow. activityInstanceState: -1 not reached, 0 waiting,
 * 2 rejected, 4 approved.
 */
data class ReviewProcess(
    val taskId: String? = null,
    val flowElementName: String? = null,
    val flowElementProperty: String? = null,
    val activityInstanceState: Int = -1,
    val assignee: String? = null,
    var assigneeName: String? = null,
    val candidateUsers: List<CandidateUser>? = null,
    val commont: String? = null,
    val endTime: String? = null,
    val taskPeopleAvatar: String? = null,
    var taskSponsor: Boolean = false
) {
    /**
     * Uses the assigned name first, then the first candidate's name, else an empty string. For
     * example, a null assigneeName with candidates [A, B] gives A's name.
     */
    val taskPeopleName: String
        get() = assigneeName ?: candidateUsers?.firstOrNull()?.name ?: ""

    /**
     * State -1, and any other value not listed, gives an empty hint, so steps not yet reached show
     * no status text.
     */
    val hint: String
        get() = when (activityInstanceState) {
            0 -> "审批中"
            2 -> "已驳回"
            4 -> "已同意"
            else -> ""
        }
}
