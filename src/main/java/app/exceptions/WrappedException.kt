/*
 * Passes parent to Exception as the cause, so stack traces show it under "Caused by".
 */
package app.exceptions

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
