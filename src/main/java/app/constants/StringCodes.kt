/*
 * String codes "0" and "1", the same text as StatusCodes' first two.
 */
package app.constants

/**
 * 字符串码值常量
 */
object StringCodes {
    const val zeroValue = "0"
    const val oneValue = "1"
}
