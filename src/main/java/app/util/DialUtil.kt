/*
 * Opens the phone dialer prefilled with the given number through ACTION_DIAL, and does nothing for
 * a null number.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object DialUtil {
    fun dial(context : Context, number : String?) {
        number?.let {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it}"))
            context.startActivity(intent)
        }
    }
}
