/*
 * Contract for a Parcelable approver candidate; its selection flag is stored on the item itself.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

/**
 * 可选审批人/候选人：审批人选择列表按 id() 单选，显示 name()
 */
interface ICandidateUser : Parcelable {
    var isSelected: Boolean

    fun id(): String

    fun name(): String
}
