package app.util

/**
 * Each method except logInfoDefaultTag and logException passes its tag to pj.b.q before handing
 * the message on.
 */
object Logger {
    const val DEFAULT_TAG = "Yxt_Log"
    fun logDebug(msg: String, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        pj.b.b(msg)
    }

    fun logThrowable(error: Throwable, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        pj.b.c(error)
    }

    fun logError(msg: String, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        pj.b.e(msg)
    }

    fun logErrorWithMessage(error: Throwable, msg: String, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        pj.b.g(error, msg)
    }

    /**
     * 输入日志:用默认tag
     */
    fun logInfoDefaultTag(msg: String) {
        pj.b.i(msg)
    }

    fun logInfo(msg: String, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        // The tag goes through pj.b.q here; logInfoDefaultTag skips that call.
        logInfoDefaultTag(msg)
    }

    fun logWarning(msg: String, tag: String = DEFAULT_TAG) {
        pj.b.q(tag)
        pj.b.x(msg)
    }

    fun setDefaultTag() {
        pj.b.q(DEFAULT_TAG)
    }

    class StackTraceFormatter : pj.b.b_2() {
        /**
         * Produces "(File.kt:42)"; a missing file name prints "null" and an unknown line gives a
         * negative number.
         */
        override fun C(element: StackTraceElement): String? {
            return String.format("(%s:%s)", element.fileName, element.lineNumber)
        }
    }

    fun logException(e: Exception) {
        pj.b.y(e)
    }
}
