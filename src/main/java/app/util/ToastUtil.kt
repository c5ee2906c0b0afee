/*
 * Shows messages through one shared Toast, created on first use with the app context and reused
 * afterwards with new text.
 */
package app.util

import android.widget.Toast
import com.zalterix.vehicle.App

object ToastUtil {
    @JvmField
    var toast: Toast? = null

    fun showLongToast(msg: String) {
        // The duration is fixed when the toast is created; later long or short calls only change
        // its text until clearToast drops it.
        if (toast == null) {
            toast = Toast.makeText(App.context, msg, Toast.LENGTH_LONG)
        } else {
            toast?.setText(msg)
        }
        toast?.let { it.show() }
    }

    fun showShortToast(msg: String) {
        if (toast == null) {
            toast = Toast.makeText(App.context, msg, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(msg)
        }
        toast?.let { it.show() }
    }

    fun clearToast() {
        toast = null
    }
}
