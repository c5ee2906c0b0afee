/*
 * Wraps Timber in level methods that take an optional tag, with DEFAULT_TAG as the default. The
 * short aliases at the end only forward to logDebug, logError or logInfo. Timber.tag applies only
 * to the next log call, so each method sets the tag right before logging. Another log call between
 * the two would use up the tag.
 */
package app.util

import timber.log.Timber

/**
 * Each method except logInfoDefaultTag and logException passes its tag to Timber.tag before handing
 * the message on.
 */
object Logger {
    const val DEFAULT_TAG = "Yxt_Log"
    fun logDebug(msg: String, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        Timber.d(msg)
    }

    fun logThrowable(error: Throwable, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        // Logs the throwable and its stack trace at debug level with no separate message.
        Timber.d(error)
    }

    fun logError(msg: String, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        Timber.e(msg)
    }

    fun logErrorWithMessage(error: Throwable, msg: String, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        Timber.e(error, msg)
    }

    /**
     * 输入日志:用默认tag
     */
    fun logInfoDefaultTag(msg: String) {
        // With no tag set just before, the tag comes from the planted tree.
        Timber.i(msg)
    }

    fun logInfo(msg: String, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        // The tag goes through Timber.tag here; logInfoDefaultTag skips that call.
        logInfoDefaultTag(msg)
    }

    fun logWarning(msg: String, tag: String = DEFAULT_TAG) {
        Timber.tag(tag)
        Timber.w(msg)
    }

    fun setDefaultTag() {
        // This covers only the next log call, not later ones.
        Timber.tag(DEFAULT_TAG)
    }

    class StackTraceFormatter : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement): String? {
            return String.format("(%s:%s)", element.fileName, element.lineNumber)
        }
    }

    fun logException(e: Exception) {
        // Logs at warn level with no explicit tag.
        Timber.w(e)
    }

    fun d(msg: String, tag: String = DEFAULT_TAG) = logDebug(msg, tag)
    fun debug(msg: String, tag: String = DEFAULT_TAG) = logDebug(msg, tag)
    fun log(msg: String, tag: String = DEFAULT_TAG) = logDebug(msg, tag)
    fun logTiming(msg: String, tag: String = DEFAULT_TAG) = logDebug(msg, tag)
    fun logDebugWithDefaultTag(msg: String) = logDebug(msg)
    fun e(msg: String, tag: String = DEFAULT_TAG) = logError(msg, tag)
    fun i(msg: String, tag: String = DEFAULT_TAG) = logInfo(msg, tag)
    fun info(msg: String, tag: String = DEFAULT_TAG) = logInfo(msg, tag)
}
