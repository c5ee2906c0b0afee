/*
 * Collects string order codes as compile-time constants, including negative values and the
 * compound "20-1".
 */
package app.lease.constant

object LeaseOrderCodes {
    const val CODE_MINUS_2 = "-2"
    const val CODE_MINUS_3 = "-3"
    const val CODE_MINUS_4 = "-4"
    const val CODE_MINUS_5 = "-5"
    const val CODE_10 = "10"
    const val CODE_20 = "20"
    const val CODE_20_1 = "20-1"
    const val CODE_30 = "30"
    const val CODE_300 = "300"
}
