package app.exceptions

/**
 * 数据校验异常
 */
class ValidationException(msg: String) : Exception(msg)
