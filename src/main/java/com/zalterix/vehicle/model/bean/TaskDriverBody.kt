/*
 * Holds one driver's assignment to a task or order as a Parcelable record, with Gson reading each
 * field from the JSON key of the same name; every field is a nullable String.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskDriverBody(
    @SerializedName("driverEmployeeCode")
    val driverEmployeeCode: String?,
    @SerializedName("driverMobile")
    val driverMobile: String?,
    @SerializedName("driverName")
    val driverName: String?,
    @SerializedName("driverUserId")
    val driverUserId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("taskId")
    val taskId: String?
) : Parcelable
