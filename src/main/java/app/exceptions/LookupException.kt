package app.exceptions

/**
 * 查询异常
 */
class LookupException(s: String) : Exception(s)
