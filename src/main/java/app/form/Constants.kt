/*
 * Holds two compile-time integer mode constants, with values 0 and 1.
 */
package app.form

object Constants {
    const val MODE_ZERO = 0
    const val MODE_ONE = 1
}
