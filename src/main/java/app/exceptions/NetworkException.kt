/*
 * Message-only Exception subclass; the constructor accepts no cause to chain.
 */
package app.exceptions

class NetworkException(msg: String) : Exception(msg)
