/*
 * Attendance clocking-in screen built on the data-binding base activity, with ImmersionBar
 * offsetting the toolbar so it clears the status bar.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityAttendanceClockingInBinding

class AttendanceClockingInActivity:BaseBindingActivity<ActivityAttendanceClockingInBinding>(){

    override fun getLayoutResId(): Int {
       return R.layout.activity_attendance_clocking_in
    }
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }
}
