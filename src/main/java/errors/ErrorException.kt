/*
 * Error type carrying only the message sub; it extends Throwable directly, so catch blocks for
 * Exception miss it.
 */
package errors

class ErrorException(sub: String) : Throwable(sub)
