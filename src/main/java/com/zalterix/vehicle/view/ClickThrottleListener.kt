/*
 * Toggles a VehicleFileFilterView between expanded and collapsed when the wrapped view is tapped,
 * and drops taps that come too soon after the last accepted one. The last accepted time is stored
 * on the view through getLastClickTime and setLastClickTime.
 */
package com.zalterix.vehicle.view

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime

class ClickThrottleListener(
    private val view: View,
    private val duration: Long,
    private val ownerView: VehicleFileFilterView
) : View.OnClickListener {

    // Ignores clicks that come within [duration] ms of the last one, unless the view is checkable
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.getLastClickTime() > duration || view is Checkable) {
            view.setLastClickTime(currentTime)
            (view as LinearLayoutCompat).onClick()
        }
    }

    private fun LinearLayoutCompat.onClick() {
        // also runs with the old flag, so expand or collapse sees the state from before the flip:
        // false calls expand(), and only then does the flag become true.
        ownerView.isExpandedView = !ownerView.isExpandedView.also {
            if (it) {
                ownerView.collapse()
            } else {
                ownerView.expand()
            }
        }
    }
}
