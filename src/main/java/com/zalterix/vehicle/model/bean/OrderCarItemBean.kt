/*
 * Carries one order's vehicle and driver details, which Gson fills from JSON by key name and the
 * generated Parcelable code passes between Android components.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCarItemBean(
        val driverName: String?,//司机姓名
        @SerializedName(value = "driverPhone")
        val driverMobile: String?,
        val picPathList: List<FileBean>?,//司机图片
        val vehicleBrand: String?,//车辆品牌
        val vehicleBrandStr: String?,//品牌名称
        val vehicleCarrierNum: Int,//乘车人数
        val vehicleCode: String,//车辆编码
        val vehicleModel: String,//车辆类型
        val vehicleNum: String,//车牌号
        val vehiclePicPath: String,//车辆图片
        val vehiclePlateColor: String  //车辆车牌颜色
) : Parcelable
