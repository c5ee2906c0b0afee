/*
 * Integer constants one and two, for code that compares numeric values.
 */
package app.constants

/**
 * 整数值常量
 */
object IntCodes {
    const val valueOne = 1
    const val valueTwo = 2
}
