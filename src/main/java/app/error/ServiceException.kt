/*
 * Application exception whose private constructors can be reached only through the companion
 * factories; createWithCode is the only factory that sets the numeric code, and every other
 * instance keeps 0.
 */
package app.error

class ServiceException : Exception {
    /**
     * Stays 0 when the instance was built by create or createWithCause.
     */
    var code = 0

    private constructor(message: String) : this(message, null)
    private constructor(message: String, code: Int) : this(message, null) {
        this.code = code
    }

    private constructor(message: String, cause: Throwable?) : super(message, cause)

    companion object {
        fun create(message: String): ServiceException = ServiceException(message)
        fun createWithCode(message: String, code: Int): ServiceException =
            ServiceException(message, code)

        fun createWithCause(message: String, throwable: Throwable): ServiceException =
            ServiceException(message, throwable)
    }
}
