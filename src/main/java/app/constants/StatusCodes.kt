/*
 * Status codes "0", "1" and "2", compared as text, not numbers.
 */
package app.constants

/**
 * 状态码值
 */
object StatusCodes {
    const val zeroCode = "0"
    const val oneCode = "1"
    const val twoCode = "2"
}
