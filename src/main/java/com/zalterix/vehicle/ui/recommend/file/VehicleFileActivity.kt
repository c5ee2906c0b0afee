/*
 * Hosts the vehicle file list in a single container after clearing the stored vehicle brand JSON
 * and the "vehicleFile" dynamic form entry.
 */
package com.zalterix.vehicle.ui.recommend.file

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import app.prefs.PreferenceStore
import app.storage.DynamicFormStore

/**
 * description：车辆档案
 */
class VehicleFileActivity : BaseLightModeStatusBarVMActivity(false) {

    override fun getLayoutResId() = R.layout.activity_container

    override fun initDataBeforeView() {
    }

    override fun initView() {
        PreferenceStore.getInstance().setVehicleBrandJson(null)
        DynamicFormStore.getInstance().remove("vehicleFile") //移除 车辆档案中的配置项
        // The null check stops a second list fragment being added when the activity is recreated
        // with its fragment already restored.
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fcvContainer, VehicleFileListFragment.newInstance())
            .commit()
    }

}
