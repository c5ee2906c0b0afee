/*
 * Holds four integer status codes named after their values, including -1.
 */
package app.constants2

/**
 * 通用状态码常量
 */
object  StatusCodes2 {
    const val CODE_ZERO = 0
    const val CODE_MINUS_ONE = -1
    const val CODE_FOUR = 4
    const val CODE_TWO = 2
}
