/*
 * Screen width and height in pixels, read from the system Resources' display metrics.
 */
package display

import android.content.res.Resources

object ScreenUtils {

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
