/*
 * Hosts the maintenance list as a single fragment inside a shared container layout.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity

class MaintenanceActivity : BaseLightModeStatusBarVMActivity(false) {

    override fun getLayoutResId(): Int = R.layout.activity_container

    override fun initDataBeforeView() {

    }

    override fun initView() {
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the fragment the system restored instead of stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fcvContainer,
                MaintenanceListFragment.create()
            )
            // 提交事务
        }.commit()
    }
}
