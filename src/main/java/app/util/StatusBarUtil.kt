package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar colour, icon mode and height through the window's own flags.
 */
object StatusBarUtil {
    /** Alpha of the dark scrim drawn behind a translucent status bar. */
    private const val DEFAULT_ALPHA = 0

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Dark icons on a light status bar. */
    fun setDarkStatusBarMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun setStatusBarColorOpaque(activity: Activity, color: Int) {
        setStatusBarColor(activity, color or 0xFF000000.toInt())
    }

    /** Content drawn under a transparent status bar. */
    fun setTranslucentStatusDefault(activity: Activity) {
        setStatusBarColor(activity, Color.argb(DEFAULT_ALPHA, 0, 0, 0))
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Content drawn under the status bar with the default scrim; the given view (if any) is moved
     * down by the status bar's height so that it stays clear of it.
     */
    fun addStatusBarMarginWithDefaultAlpha(activity: Activity, view: View?) {
        setTranslucentStatusDefault(activity)
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += getStatusBarHeight(activity)
        view.layoutParams = params
    }
}
