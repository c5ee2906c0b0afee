package com.zalterix.vehicle.model.bean.attendance

/**
 * One punch of a day's record list. employeeClockInAttendTime is the JSON list of the day's
 * shift times (PunchInTimeBean).
 */
data class PunchInRecordsBean(
    val clockInFlag: Int? = null,
    val clockInStatus: Int? = null,
    val clockInTime: String? = null,
    val actualClockInTime: String? = null,
    val clockInLocation: String? = null,
    val clockInRemark: String? = null,
    val clockInFile: ClockInFile? = null,
    val employeeClockInAttendTime: String? = null
) {
    data class ClockInFile(val filePathValue: String? = null)

    fun sortClockInTime(): String = actualClockInTime ?: clockInTime ?: ""

    /** Shows the "HH:mm" part of "yyyy-MM-dd HH:mm:ss". */
    fun showActualClockInTime(): String {
        val time = actualClockInTime ?: return ""
        return if (time.length >= 16) time.substring(11, 16) else time
    }
}
