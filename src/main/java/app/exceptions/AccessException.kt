/*
 * Exception subclass carrying only a message; it attaches no cause.
 */
package app.exceptions

class AccessException(msg: String) : Exception(msg)
