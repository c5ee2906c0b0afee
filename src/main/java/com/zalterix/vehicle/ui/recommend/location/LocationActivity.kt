package com.zalterix.vehicle.ui.recommend.location

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity

/**
 * 定位页面
 */

class LocationActivity : BaseLightModeStatusBarVMActivity(false) {

    override fun getLayoutResId3(): Int {
        return R.layout.activity_container
    }

    override fun initDataBeforeView() {
        //不需要实现
    }

    /**
     * Adds a LocationFragment to fcvContainer unless one was restored there; this screen holds
     * nothing else.
     */
    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fcvContainer, LocationFragment.newInstance())
        }.commit()
    }
}
