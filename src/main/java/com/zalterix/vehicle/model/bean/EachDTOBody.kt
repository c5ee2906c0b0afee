/*
 * Holds a Parcelable body read from JSON, where "ridingTime" fills maxDays and suspend defaults to
 * 1 for Kotlin callers that omit it.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EachDTOBody(
    @SerializedName("ridingTime")//派车日期
    val maxDays: String?,
    @SerializedName("suspend")//是否暂停  1 是  0 否
    val suspend:  Int =  1,
    @SerializedName("supendContent")
    val supendContent:  String?
) : Parcelable
