package app.vehicle.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalterix.vehicle.App

/** Resources, sizes and the application context for code that holds no context of its own. */
class ResourceUtils {
    /**
     * The companion named ColorResolver holds every member. Its many aliases all funnel into
     * getString, getColor, getDrawable, dp2px and the two screen-size readers, each of which reads
     * App.context on every call.
     */
    companion object ColorResolver {
        /**
         * The JvmName is needed because the default getter name, getContext, would clash with the
         * getContext() function below in the JVM signature.
         */
        @get:JvmName("context") val context: Context get() = App.context
        fun getContext(): Context = App.context
        fun getAppContext(): Context = App.context
        fun getString(@StringRes id: Int): String = context.getString(id)
        /**
         * The *args spread forwards the varargs as format arguments to Context.getString.
         */
        fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)
        fun getFormatString(@StringRes id: Int, vararg args: Any?) = getString(id, *args)
        fun getFormattedString(@StringRes id: Int, vararg args: Any?) = getString(id, *args)
        fun formatString(@StringRes id: Int, vararg args: Any?) = getString(id, *args)
        fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
        fun resolveColor(@ColorRes id: Int): Int = getColor(id)
        /**
         * The !! throws NullPointerException when ContextCompat finds no drawable for the id.
         */
        fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(context, id)!!
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
         * plus 0.5 gives 11.0, which becomes 11.
         */
        fun dp2px(dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
        fun dpToPx(dp: Number) = dp2px(dp)
        fun dp(dp: Number) = dp2px(dp)
        fun covertToDp(dp: Number) = dp2px(dp)
        fun scaledMargin(dp: Number) = dp2px(dp)
        /**
         * Both sizes come in pixels from the application context's current display metrics.
         */
        fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels
        fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels
        fun screenHeight() = getScreenHeight()
        fun screenWidth() = getScreenWidth()
    }
}
