/*
 * Groups two string constants, "1" and "3", for shared reuse.
 */
package app.lease.constant

object LeaseFlags {
    const val VALUE_1 = "1"
    const val VALUE_3 = "3"
}
