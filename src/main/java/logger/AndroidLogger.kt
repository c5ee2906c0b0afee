/*
 * Sends Koin's internal log messages to Logcat under the "[Koin]" tag. Messages below the
 * configured level are dropped.
 */
package logger

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Logger Android 实现
 */
class AndroidLogger(level: Level = Level.INFO) : Logger(level) {
    override fun log(level: Level, msg: String) {
        // Compares levels by their enum order, so a message passes when its level equals or comes
        // after the configured one.
        if (this.level <= level) {
            logToAndroid(msg, level)
        }
    }

    /**
     * 按级别输出到 Logcat
     */
    fun logToAndroid(message: String, level: Level) {
        // DEBUG, INFO and ERROR map to matching Logcat priorities. Any other level, such as
        // WARNING, goes out through Log.e.
        when (level) {
            Level.DEBUG -> Log.d(
                "[Koin]",
                message
            )
            Level.INFO -> Log.i(
                "[Koin]",
                message
            )
            Level.ERROR -> Log.e(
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
