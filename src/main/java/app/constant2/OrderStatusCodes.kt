/*
 * Order status codes stored as strings, so they compare as text.
 */
package app.constant2

object OrderStatusCodes {
    const val type1 = "1"
    const val type2 = "2"
    const val type3 = "3"
    const val type4 = "4"
}
