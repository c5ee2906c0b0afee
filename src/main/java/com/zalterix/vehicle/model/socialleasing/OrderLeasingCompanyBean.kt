/*
 * Holds one leasing-company record tied to an order. Gson fills each property from the JSON key
 * named in its @SerializedName, and the object is passed between Android components as a
 * Parcelable.
 */
package com.zalterix.vehicle.model.socialleasing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderLeasingCompanyBean(
        @SerializedName("checkedFlag")
        val checkedFlag: Boolean,
        @SerializedName("contactsTel")
        val contactsTel: String,
        @SerializedName("grapTime")
        val grapTime: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("orderId")
        val orderId: String,
        @SerializedName("orderNo")
        val orderNo: String,
        @SerializedName("serviceId")
        val serviceId: String,
        @SerializedName("serviceName")
        val serviceName: String,
        @SerializedName("servicerClassProperty")
        val servicerClassProperty: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("tenantId")
        val tenantId: String
) : Parcelable
