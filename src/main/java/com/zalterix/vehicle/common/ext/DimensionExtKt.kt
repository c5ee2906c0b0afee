package com.zalterix.vehicle.common.ext

/**
 * dp to px with the system display metrics (see app.form.dpToPx).
 */
fun dpToPx(dp: Int): Float = app.form.dpToPx(dp)

@JvmName("dpToPxOf")
fun Int.dpToPx(): Float = app.form.dpToPx(this)
