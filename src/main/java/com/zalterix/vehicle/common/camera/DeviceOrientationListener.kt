/*
 * Caches the last angle the platform orientation callback delivered, 0 until the first one
 * arrives, so callers can poll it instead of subscribing.
 */
package com.zalterix.vehicle.common.camera

import android.content.Context
import android.view.OrientationEventListener

class DeviceOrientationListener(context: Context) : OrientationEventListener(context) {

    private var orientation = 0

    override fun onOrientationChanged(orientation: Int) {
        this.orientation = orientation
    }

    fun getOrientation(): Int {
        return orientation
    }

}
