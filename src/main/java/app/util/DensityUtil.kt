/*
 * Converts between dp and pixels using the screen density, rounding half up.
 */
package app.util

import android.content.Context

object DensityUtil {
fun dpToPx(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // At density 2.75, 10 dp gives 27.5 plus 0.5, which truncates to 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

fun pxToDp(context: Context, pxValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}
}
