/*
 * Int codes 1 and 11 to 14; each name repeats its value.
 */
package app.constants2

object StatusCodes {
    const val code11 = 11
    const val code14 = 14
    const val code12 = 12
    const val code13 = 13
    const val code1 = 1
}
