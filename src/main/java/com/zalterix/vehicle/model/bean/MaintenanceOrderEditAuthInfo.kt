/*
 * Holds two optional ids plus seven Boolean flags named after order fields; Gson fills them from
 * the matching JSON keys, and Parcelize lets the object travel between Android components.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ids are read-only, while every flag is a var and can be changed after parsing; Parcelize
 * generates the Parcelable writing and reading of all nine fields.
 */
@Parcelize
data class MaintenanceOrderEditAuthInfo(
    @SerializedName("definitionId")  val definitionId: String?,
    @SerializedName("flowElementId") val flowElementId: String?,
    @SerializedName("agent")  var agent: Boolean,
    @SerializedName("agentMobile")  var agentMobile: Boolean,
    @SerializedName("maintainItem")  var maintainItem: Boolean,
    @SerializedName("maintainNowMil")  var maintainNowMil: Boolean,
    @SerializedName("maintainServicer")  var maintainServicer: Boolean,
    @SerializedName("remarks")  var remarks: Boolean,
    @SerializedName("uploadFiles")  var uploadFiles: Boolean
) : Parcelable
