/*
 * Attendance view model that takes an AttendanceRepository and adds no members.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import com.zalterix.vehicle.base.BaseViewModel
import app.attendance.AttendanceRepository

class AttendanceViewModel(private val attendanceRepo: AttendanceRepository) : BaseViewModel() {

}
