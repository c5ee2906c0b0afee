package com.zalterix.vehicle.model.bean.caonfig

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 车辆相关信息内容bean
 */
@Parcelize
data class CostConfigItemMapBody(
  @SerializedName("vehicleModel") val vehicleModel: String?,// 车辆型号
  @SerializedName("vehicleNum") val vehicleNum: List<String>?,// 车牌号码
  @SerializedName("vehiclePlateColor") val vehiclePlateColor: List<String>?,// 车牌颜色
  @SerializedName("vehicleBrand") val vehicleBrand: List<String>?,// 车辆品牌
  @SerializedName("brandModel") val brandModel: List<String>?,// 品牌车型
  @SerializedName("vehiclePowerType") val vehiclePowerType: List<String>?,// 车辆动力类型
  @SerializedName("vehicleOutAirValue") val vehicleOutAirValue: List<String>?,// 车辆排气值
  @SerializedName("vehicleOutAirUnit") val vehicleOutAirUnit: String?,// 车辆排放值单位
  @SerializedName("vehicleColor") val vehicleColor: List<String>?,// 车辆颜色
  @SerializedName("vehicleProperty") val vehicleProperty: List<String>?,// 车辆属性
  @SerializedName("vehicleFuelType") val vehicleFuelType: List<String>?,// 车辆燃油
) : Parcelable
