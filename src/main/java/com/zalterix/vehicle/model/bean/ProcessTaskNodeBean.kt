package com.zalterix.vehicle.model.bean

/**
 * 流程下一审批节点
 */
data class ProcessTaskNodeBean(
    val id: String?,
    /** 节点id */
    val flowElementId: String,
    /** 节点名称 */
    val flowElementName: String?,
    /** 节点属性（审批 APPROVAL / 抄送 CC） */
    val flowElementProperty: String?,
    /** 是否可以更换审批人 */
    val changeCandidateUsers: Boolean,
    /** 候选审批人 */
    val candidateUsers: ArrayList<CandidateUser>?,
    /** 可选人员 */
    val users: ArrayList<CandidateUser>,
    val showFormSubmit: ShowFormSubmit,
    var checked: Boolean = false,
    /** 是否是最后一个节点（列表展示用） */
    var lastReviewer: Boolean = false,
    /** 是否是第一个节点（列表展示用） */
    var firstReviewer: Boolean = false
) {
    /** 节点名称（布局按 elementName 读取） */
    val elementName: String? get() = flowElementName

    /** 可以送审 */
    fun enabledApproval(): Boolean = showFormSubmit.onlyApprovalNode || showFormSubmit.mixedNode

    /** 可以直接提交 */
    fun enabledSubmit(): Boolean = showFormSubmit.noApprovalNode || showFormSubmit.mixedNode

    /** 可以不经审批提交：直派单（用车类型 2）总可以，其余按节点配置 */
    fun enabledNoApproval(directOrder: Boolean): Boolean = directOrder || enabledSubmit()
}
