/*
 * Holds one leasing company record as Gson reads it from JSON, with each property bound to its
 * JSON key by @SerializedName, so renaming a Kotlin property leaves the mapping unchanged. The
 * same object can also be passed between Android components as a Parcelable. Nullable properties
 * are those the JSON may omit.
 */
package com.zalterix.vehicle.model.socialleasing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LeasingCompanyBean(
    @SerializedName("address") val address: String?,
    @SerializedName("belongEnterpriseCode") val belongEnterpriseCode: String?,
    @SerializedName("contacts") val contacts: String?,
    @SerializedName("contactsTel") val contactsTel: String?,
    @SerializedName("crtTime") val crtTime: String?,
    @SerializedName("crtUserId") val crtUserId: String,
    @SerializedName("crtUserName") val crtUserName: String,
    @SerializedName("deleted") val deleted: Int?,
    @SerializedName("id") val id: String,
    @SerializedName("marketType") val marketType: String?,
    @SerializedName("rentType") val rentType: String,
    @SerializedName("servicerClassProperty") val servicerClassProperty: String,
    @SerializedName("servicerName") val servicerName: String,
    @SerializedName("servicerStatus") val servicerStatus: Int,
    @SerializedName("servicerTerm") val servicerTerm: Int,
    @SerializedName("servicerType") val servicerType: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("status") val status: Int,
    @SerializedName("updTime") val updTime: String,
    @SerializedName("updUserId") val updUserId: String,
    @SerializedName("updUserName") val updUserName: String,
    @SerializedName("vehicleModelList") val vehicleModelList: List<String>?,
    @SerializedName("areaCodeList") val areaCodeList: List<String>?,
    @SerializedName("areaCodeName") val areaCodeName: String?,
    @SerializedName("attachFile") val attachFile: String?,
    @SerializedName("rentTypeStr") val rentTypeStr: String?,
    @SerializedName("serviceCode") val serviceCode: String?,
    @SerializedName("tenantId") val tenantId: String?
) : Parcelable
