package com.zalterix.vehicle.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order a node screen is opened for, with the header it shows: status, submit time, order
 * description, applicant and phone.
 */
@Parcelize
data class OrderIntentBean(
    val orderId: Long,
    val orderNo: String,
    val orderStatus: String?,
    val submitTime: String?,
    val showStatus: Boolean,
    val orderInfo: String?,
    val personName: String?,
    val personPhone: String?
) : Parcelable
