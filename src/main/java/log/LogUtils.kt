/*
 * d and log both write debug lines and logInfo writes info lines, all under tag LogUtils.
 */
package log

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }
}
