/*
 * Compile-time int constants; as const vals, their values are inlined at each use.
 */
package app.util2

object ResultCodes {
    const val MODE_OFF = 0
    const val MODE_ON = 1
    const val LIMIT = 20
}
