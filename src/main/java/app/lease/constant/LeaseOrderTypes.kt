/*
 * Collects four order type values as strings, "1" through "4".
 */
package app.lease.constant

object LeaseOrderTypes {
    const val TYPE_1 = "1"
    const val TYPE_2 = "2"
    const val TYPE_3 = "3"
    const val TYPE_4 = "4"
}
