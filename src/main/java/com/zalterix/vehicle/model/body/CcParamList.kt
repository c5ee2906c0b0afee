package com.zalterix.vehicle.model.body

/**
 * 某个抄送节点（flowElementId）的抄送人列表
 */
data class CcParamList(
    val flowElementId: String?,
    val ccList: List<Cc>?
)
