/*
 * A Runnable that shows a long toast of the message, built with the application context rather
 * than the one passed in.
 */
package app.toast

import android.content.Context
import android.widget.Toast

class LongToastTask(
    /**
     * 上下文对象
     */
    private val context: Context,
    /**
     * 显示内容
     */
    private val message: String?
) : Runnable {
    override fun run() {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
