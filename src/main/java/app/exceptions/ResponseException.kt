package app.exceptions

/**
 * 响应异常
 */
class ResponseException(str: String) : Exception(str)
