/*
 * Hosts LeaveFragment in the shared container layout.
 */
package com.zalterix.vehicle.ui.recommend.leave

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity

class LeaveActivity : BaseLightModeStatusBarVMActivity(false) {
    override fun getLayoutResId(): Int {
        return R.layout.activity_container
    }

    override fun initView() {
        // Adding only when the container is empty keeps a recreated activity from stacking a
        // second copy over the restored one.
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().add(R.id.fcvContainer, LeaveFragment())
            .commit()
    }

    override fun initDataBeforeView() {

    }
}
