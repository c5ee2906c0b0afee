/*
 * Converts dp values using the system display metrics, and debounces clicks by storing each
 * accepted click time in a view tag.
 */
package app.form

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.Checkable

/**
 * Uses the system density, so at density 2.0, dpToPx(16) gives 32f.
 */
fun dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

// Stored as a view tag under a fixed key
var <T : View> T.lastClickTime: Long
    get() = getTag(1766613352) as? Long ?: 0L
    set(value) = setTag(1766613352, value)

/**
 * Clicks within time ms of the last accepted one are dropped; for example, with 800, clicks at
 * 1000 and 1500 ms pass only the first. Checkable views always pass, and the listener receives the
 * view it was set on.
 */
fun <T: View> T.setDebouncedClickListener(onClickListener: View.OnClickListener, time: Long = 800L) {
    setOnClickListener {
        debouncedClick(this, time, onClickListener, it)
    }
}

private fun debouncedClick(singleClick: View, time: Long, onClickListener: View.OnClickListener, view: View) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - singleClick.lastClickTime > time || singleClick is Checkable) {
        singleClick.lastClickTime = currentTime
        onClickListener.onClick(singleClick)
    }
}
