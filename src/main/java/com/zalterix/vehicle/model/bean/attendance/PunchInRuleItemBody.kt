package com.zalterix.vehicle.model.bean.attendance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One shift time of the day's punch-in rule. clockInFlag: 0 on duty, 1 off duty;
 * clockInStatus: 0 not yet punched. Times are epoch milliseconds.
 */
data class PunchInRuleItemBody(
    val id: Long? = null,
    val attendanceDay: String? = null,
    val clockInTime: Long = 0,
    val clockInTimeStr: String? = null,
    val clockInFlag: Int = 0,
    val clockInStatus: Int = 0,
    val actualClockInTime: Long? = null,
    var isShowOffDutyPunchIn: Boolean = false
) {
    var showOffDutyPunchIn: Boolean
        get() = isShowOffDutyPunchIn
        @JvmName("updateShowOffDutyPunchIn") set(value) {
            isShowOffDutyPunchIn = value
        }

    val clockInTimeHHmm: String
        get() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(clockInTime))

    val actualClockInTimeHHmm: String
        get() = actualClockInTime?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) } ?: ""
}
