/*
 * Three consecutive integer error codes, 19997 through 19999, as compile-time constants.
 */
package app.error

object ErrorCodes {
    const val FIRST_CODE = 19997
    const val SECOND_CODE = 19998
    const val THIRD_CODE = 19999
}
