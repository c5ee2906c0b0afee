/*
 * Describes one vehicle pricing rule: Gson fills it from JSON keys named in the annotations, and
 * @Parcelize generates the Parcelable code so it can be passed between Android components. Prices
 * arrive as nullable strings, so callers must parse them and handle missing values. Only
 * constructor properties go into the parcel.
 */
package com.zalterix.vehicle.model.bean.caonfig

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 *
 * 车辆计费规则
 *
 */
@Parcelize
data class VehiclePricingRulesBean(
    @SerializedName("driverAllDayPrice")
    val driverAllDayPrice: String?,
    @SerializedName("driverHalfDayPrice")
    val driverHalfDayPrice: String?,
    @SerializedName("allDayPrice")
    val allDayPrice: String?,
    @SerializedName("carInfoDataArr")
    val carInfoDataArr: List<String>,
    @SerializedName("costConfigItemMap")
    val costConfigItemMap: CostConfigItemMapBody?,
    @SerializedName("halfDayPrice")
    val halfDayPrice: String?,
    @SerializedName("hashCode")
    val hashCode: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("mileagePrice")
    val mileagePrice: String?,
    @SerializedName("overMileagePrice")
    val overMileagePrice: String?,
    @SerializedName("overtimePrice")
    val overtimePrice: String?,
    @SerializedName("planId")
    val planId: String,
    @SerializedName("versionId")
    val versionId: String,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("costConfigId")
    val costConfigId: String?
) : Parcelable {

    // UI state only; not written to the parcel
    var isShowPop:Boolean=false

    /**
     * Returning 0 tells Android the parcel holds no file descriptors, which fits here because
     * every property is a string, number, list or nested bean.
     */
    override fun describeContents(): Int {
        return 0
    }

}
