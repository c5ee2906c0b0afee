package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *@描述 订单到点签到实体
 */
@Parcelize
data class OrderCheckInBean(
    val id: String?,         //业务Id
    val orderNo: String?,    //单号
    val checkInType: Int,    //业务类型:1:上车点。2：下车点
    val checkInTime: String?,//签到时间
    val checkInAddress: String?,  //签到地址
    val longitudeLatitude : String?, //签到经纬度
    val checkInDistance: Double?, //距离
    val fileList: MutableList<String>?  //签到图片多张
): Parcelable
