/*
 * Carries one vehicle alarm as a Parcelable, so it can be put into an Intent or a Bundle. It also
 * works out its display texts: the type name, the unit name and a duration built from the start
 * and end times.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Locale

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
    val speedKph: String?,
    /** 是否已处理 */
    val handleStatus: Boolean,
    val startTime: String?,
    val endTime: String?,
    val latitude: String?,
    val longitude: String?,
    val startLatitude: String?,
    val startLongitude: String?,
    val vehicleAlarmRemark: String? = null,
    val areaName: String? = null,
    val enterpriseName: String? = null,
    val deptName: String? = null,
    val enterpriseTel: String? = null,
    val driverName: String? = null,
    /** 限速 km/h */
    val limitSpeed: String? = null,
    val movingDistance: String? = null,
    val onlineTime: String? = null,
    /** 断电时长 */
    val outageDuration: String? = null,
    val vehicleImagePath: String? = null,
    val handleTime: String? = null,
    val handleUserName: String? = null,
    val handleEnterpriseName: String? = null,
    val handleDescirption: String? = null
) : Parcelable {
    /** 报警时间 */
    val alarmTime: String? get() = startTime

    /** 报警类型名称，其他类型为空 */
    fun translationType(): String = when (alarmType) {
        1 -> "超速报警"
        2 -> "离线报警"
        3 -> "未审批出车"
        4 -> "断电报警"
        else -> ""
    }

    /** 单位与部门名称 */
    fun enterpriseNameAndDeptName(): String = (enterpriseName ?: "") + (deptName ?: "")

    /** 报警时长（开始到结束），时间缺失或无法解析时为空 */
    fun offLineDuration(): String? {
        // Both times must be in the form yyyy-MM-dd HH:mm:ss. Text in any other form fails to
        // parse, and the method returns null.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val start = startTime?.let { runCatching { format.parse(it) }.getOrNull() } ?: return null
        val end = endTime?.let { runCatching { format.parse(it) }.getOrNull() } ?: return null
        // The difference in milliseconds is cut down to whole seconds.
        val seconds = (end.time - start.time) / 1000
        // If the end is before the start, the method returns null instead of a negative duration.
        if (seconds < 0) return null
        // Splits the seconds into days, then the hours left after whole days, then the minutes
        // left after whole hours. For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1
        // second.
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        // Leading zero units are dropped, but once a larger unit appears every smaller unit is
        // printed. So 3605 gives 1小时0分5秒, 59 gives 59秒, and 0 gives 0秒.
        return buildString {
            if (days > 0) append(days).append("天")
            if (days > 0 || hours > 0) append(hours).append("小时")
            if (days > 0 || hours > 0 || minutes > 0) append(minutes).append("分")
            append(seconds % 60).append("秒")
        }
    }
}
