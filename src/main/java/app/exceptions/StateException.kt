package app.exceptions

/**
 * 状态异常
 */
class StateException(msg: String) : Exception(msg)
