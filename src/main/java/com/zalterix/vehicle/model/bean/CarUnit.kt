/*
 * Vehicle unit record parsed by Gson and passed between Android components as a Parcelable
 * generated by Parcelize; isDispatchCar classifies it from the nested eachDTO.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarUnit(
    val acrossAssign: String?,
    val areaCode: String?,
    val contacts: String?,
    val contactsTel: String?,
    val coverAreaCodeList: List<String>?,
    val coverAreaNameList: List<String>?,
    val coverEnterpriseCodeList: List<String>?,
    val coverEnterpriseNameList: List<String>?,
    val enterpriseCode: String,
    val level: String?,
    val name: String,
    val property: String?,
    val maxEndTime : String?,
    @SerializedName("eachDTO")
    val eachDTO: EachDTOBody?
) : Parcelable {

    fun isDispatchCar(): Boolean {
        // True when eachDTO is null or its suspend equals 1; any other value, e.g. suspend 0,
        // gives false.
        return when (eachDTO == null || eachDTO.suspend == 1) {
            true -> true
            else -> false
        }
    }
}
