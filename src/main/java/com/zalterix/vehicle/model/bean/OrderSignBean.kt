/*
 * Immutable signing record for an order, mapped from JSON by Gson and passable between Android
 * components as a Parcelize-generated Parcelable.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSignBean(
    val id: String,
    val orderNo: String?,
    val qrCode: String?,
    val qrCodeUrl: String?,
    @SerializedName("sgin")
    val sign: String?,
    @SerializedName("sginUrl")
    val signUrl: String?,
    @SerializedName("signStatus")
    val signStatus: Int?
) : Parcelable
