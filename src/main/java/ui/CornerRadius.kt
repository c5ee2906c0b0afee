package ui

import com.zalterix.vehicle.common.ext.dpToPx

/**
 * The corner radius of the small status bars drawn on radio buttons.
 */
fun defaultCornerRadius(): Float = dpToPx(4)
