/*
 * Throttles repeated taps on its target view, then dials the maintenance detail's
 * applyPersonMobile through DialUtil when both the detail and number exist.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.ui.ext.lastClickTime
import app.util.DialUtil

class PhoneClickListener(
  private val target: View,
  private val intervalMillis: Long,
  private val fragment: MaintenanceDetailFragment
) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTime = System.currentTimeMillis()
    // Ignore repeated clicks within the interval, except on checkable views
    if (currentTime - target.lastClickTime <= intervalMillis && target !is Checkable) {
      return
    }
    // Recorded before the null checks, so a tap with no number still restarts the interval.
    target.lastClickTime = currentTime
    val textView = target as TextView
    fragment.maintenanceDetails?.let { detail ->
      detail.applyPersonMobile?.let { phone ->
        val context = fragment.requireContext()
        DialUtil.dial(context, phone)
      }
    }
  }
}
