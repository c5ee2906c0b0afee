package app.exceptions

/**
 * 超时异常
 */
class TimeoutException2(msg: String) : Exception(msg)
