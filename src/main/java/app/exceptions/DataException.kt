/*
 * Message-only Exception subclass; callers get no cause or extra data.
 */
package app.exceptions

class DataException(msg: String) : Exception(msg)
