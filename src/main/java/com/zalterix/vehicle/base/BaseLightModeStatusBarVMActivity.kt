/*
 * Applies the status bar margin and dark status bar mode before BaseVMActivity.onCreate runs, so
 * both are in place before the layout is set.
 */
package com.zalterix.vehicle.base

import android.os.Bundle
import app.util.StatusBarUtil

abstract class BaseLightModeStatusBarVMActivity @JvmOverloads constructor(
    useDataBinding: Boolean = true,
) : BaseVMActivity(useDataBinding) {
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.addStatusBarMarginWithDefaultAlpha(this, null)
        StatusBarUtil.setDarkStatusBarMode(this)
        super.onCreate(savedInstanceState)
    }
}
