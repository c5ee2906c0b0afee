/*
 * Three integer flag constants: STATUS is 1, GO 2, NULL_TAB 3.
 */
package app.order

object StatusFlags {
    const val STATUS = 1
    const val GO = 2
    const val NULL_TAB = 3
}
