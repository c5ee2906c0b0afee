package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//目的地详情
@Parcelize
data class DispatchWay(
    val id:Long,
    val lngLat:String?,
    val orderNo: String,
    val tenantId: Long,
    val wayTo: String,
    val wayToDetail: String?
) : Parcelable
