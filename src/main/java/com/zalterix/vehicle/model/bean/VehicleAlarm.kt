package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 车辆报警
 */
@Parcelize
data class VehicleAlarm(
    val id: String?,
    /** 报警类型 */
    val alarmType: Int?,
    val vehicleCode: String?,
    /** 车牌号 */
    val plateNo: String?,
    /** 车牌颜色 */
    val plateColor: String?,
    /** 速度 km/h */
    val speedKph: Double?,
    /** 是否已处理 */
    val handleStatus: Boolean,
    val startTime: String?,
    val endTime: String?,
    val latitude: String?,
    val longitude: String?,
    val startLatitude: String?,
    val startLongitude: String?,
    val vehicleAlarmRemark: String? = null
) : Parcelable
