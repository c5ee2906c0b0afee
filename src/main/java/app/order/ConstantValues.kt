/*
 * A single compile-time string constant, VALUE, equal to "2".
 */
package app.order

object ConstantValues {
    const val VALUE = "2"
}
