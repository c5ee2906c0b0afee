/*
 * Compile-time int constants, inlined into callers wherever they are used.
 */
package app.util2

object RequestCodes {
    const val PRIORITY_LOW = 0
    const val PRIORITY_HIGH = 1
    const val PRIORITY_MAX = 20
}
