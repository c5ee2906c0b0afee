/*
 * Parcelable record of an order's vehicle model and amount, with parcel code generated by
 * Parcelize.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DispatchModel(
    val amount: Int,
    val id: Long,
    val orderNo: String,
    val tenantId: Long,
    val vehicleModel: String
) : Parcelable
