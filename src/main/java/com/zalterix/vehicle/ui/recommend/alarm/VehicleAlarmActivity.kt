/*
 * Hosts the alarm list fragment and offers each system back press to that fragment first, so the
 * fragment can unwind its own state before the activity closes.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseActivity

/**
 * 车辆报警 Activity
 */
class VehicleAlarmActivity : BaseActivity() {
    private lateinit var mAlarmFragment: VehicleAlarmFragment

    override fun getLayoutResId2(): Int = R.layout.activity_vehicle_alarm
    override fun onBackPressed() {
        // 报警页能处理返回时交给报警页处理
        if (mAlarmFragment.canHandleBack()) {
            mAlarmFragment.handleBack()
        } else {
            // 否则正常返回
            super.onBackPressed()
        }
    }

    override fun onInitComplete() {

    }

    override fun initView() {
        // Reuses a fragment the manager already holds in fcvContainer and only adds a new one when
        // none is there; initView must run before onBackPressed because mAlarmFragment is
        // lateinit.
        mAlarmFragment = supportFragmentManager.findFragmentById(R.id.fcvContainer) as? VehicleAlarmFragment
            ?: VehicleAlarmFragment.newInstance().also {
                supportFragmentManager.beginTransaction().add(
                    R.id.fcvContainer, it
                ).commit()
            }
    }
}
