package logger

import android.util.Log

/**
 * Logger Android 实现
 */
class AndroidLogger(level: yi.b = yi.b.INFO) : yi.c(level) {
    override fun h(level: yi.b, msg: String) {
        if (e() <= level) {
            logToAndroid(msg, level)
        }
    }

    /**
     * 按级别输出到 Logcat
     */
    fun logToAndroid(message: String, level: yi.b) {
        when (level) {
            yi.b.DEBUG -> Log.d(
                "[Koin]",
                message
            )
            yi.b.INFO -> Log.i(
                "[Koin]",
                message
            )
            yi.b.ERROR -> Log.e(
                "[Koin]",
                message
            )
            else -> Log.e(
                "[Koin]",
                message
            )
        }
    }
}
