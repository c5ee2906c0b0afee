/*
 * Holds a requested start and end time plus an integer status, read by Gson and passed between
 * Android components as a Parcelable.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskTimeItemBody(
    @SerializedName("applyStartTime")
    val applyStartTime: String?,
    @SerializedName("applyEndTime")
    val applyEndTime: String?,
    @SerializedName("status")
    val status: Int
) : Parcelable
