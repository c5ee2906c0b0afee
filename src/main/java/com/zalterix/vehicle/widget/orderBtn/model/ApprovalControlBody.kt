package com.zalterix.vehicle.widget.orderBtn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 审批节点的操作配置：仅审批节点、无需审批节点（可直接通过）、混合节点（两者皆可）
 */
@Parcelize
data class ApprovalControlBody(
    val onlyApprovalNode: Boolean? = null,
    val noApprovalNode: Boolean? = null,
    val mixedNode: Boolean? = null
) : Parcelable
