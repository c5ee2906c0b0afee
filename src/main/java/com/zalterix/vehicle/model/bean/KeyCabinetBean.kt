/*
 * Holds one key cabinet record mapped from JSON by the Gson field names and lets a picker use it:
 * the id identifies the entry, while the cabinet name is both shown and searched.
 */
package com.zalterix.vehicle.model.bean

import com.google.gson.annotations.SerializedName

import picker.PickerItem

data class KeyCabinetBean(
    @SerializedName("attachment") val attachment: String,
    @SerializedName("barandModel") val barandModel: String,
    @SerializedName("cabinetName") val cabinetName: String,
    @SerializedName("cabinetNo") val cabinetNo: String,
    @SerializedName("clientUrl") val clientUrl: String,
    @SerializedName("enterpriseCode") val enterpriseCode: String,
    @SerializedName("firmId") val firmId: String,
    @SerializedName("firmName") val firmName: String,
    @SerializedName("id") val id: String,
    @SerializedName("installTime") val installTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("tenantId") val tenantId: String,
    @SerializedName("tenantName") val tenantName: String
) : PickerItem {
    override fun onlyId(): String {
        return id
    }

    /**
     * Search matches the same name that is displayed, so entries are found by the text the user
     * reads.
     */
    override fun searchKeyword(): String {
        return cabinetName
    }

    override fun showText(): String {
        return cabinetName
    }
}
