/*
 * Holds status codes as string constants, including negative and hyphenated forms, so they compare
 * as text, not as numbers.
 */
package model.fieldkeys

object StatusCodes {
    const val codeNeg3 = "-3"

    const val codeNeg4 = "-4"

    const val code20 = "20"

    const val code20_1 = "20-1"

    const val code26 = "26"

    const val code70 = "70"

    const val code80 = "80"

    const val code84 = "84"

    const val code90 = "90"

    const val code100 = "100"

    const val code300 = "300"
}
