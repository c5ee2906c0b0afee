package app.exceptions

/**
 * 格式化异常
 */
class FormatException(s: String) : Exception(s)
