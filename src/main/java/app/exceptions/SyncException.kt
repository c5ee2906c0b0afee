package app.exceptions

/**
 * 同步异常
 */
class SyncException(msg: String) : Exception(msg)
