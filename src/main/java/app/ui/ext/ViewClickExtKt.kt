/*
 * Throttles repeated clicks by storing each view's last accepted click time in a view tag, shared
 * with ThrottledClickListener so both approaches see the same per-view state. The JvmName
 * functions expose that time to Java callers.
 */
package app.ui.ext

import android.view.View
import android.widget.Checkable

var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 应用场景：防止控件被连续点击
 */
fun <T : View> T.setThrottledClickListener(listener: View.OnClickListener?, time: Long = 800L) {
    if (null == listener) {
        setOnClickListener(null)
        return
    }
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTime
            listener.onClick(this)
        }
    }
}


/**
 * 单击事件的执行间隔时间
 */
inline fun <T : View> T.setThrottledClick(time: Long = 800L, noinline block: (T) -> Unit) {
    setOnClickListener(ThrottledClickListener(this, time, block))
}

@JvmName("readLastClickTime")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

@JvmName("writeLastClickTime")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

@JvmName("readLastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("writeLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
