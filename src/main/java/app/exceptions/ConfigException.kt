package app.exceptions

/**
 * 配置异常
 */
class ConfigException(s: String) : Exception(s)
