/*
 * Parcelable passenger entry for an order, with parcel code generated by Parcelize; mobile,
 * passenger and postName may be null.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DispatchPassenger(
    val id: Long,
    val mobile: String?,
    val orderNo: String,
    val passenger: String?,
    val postName: String?,
    val tenantId: Long
) : Parcelable
