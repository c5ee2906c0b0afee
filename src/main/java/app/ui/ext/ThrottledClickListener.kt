/*
 * Runs block on a click only when more than interval ms have passed since the view's recorded last
 * click; Checkable views always pass.
 */
package app.ui.ext

import android.view.View
import android.widget.Checkable

class ThrottledClickListener<T : View>(val view: T, val interval: Long, val block: (T) -> Unit) :
    View.OnClickListener {
    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            block(view)
        }

    }
}
