/*
 * Groups three integer status codes, 1 to 3, as compile-time constants.
 */
package app.order.status

object OrderStatus {
    const val CODE_ONE = 1

    const val CODE_TWO = 2

    const val CODE_THREE = 3

}
