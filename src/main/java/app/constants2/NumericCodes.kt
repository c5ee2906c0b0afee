/*
 * Holds numeric-looking codes as strings, including negatives and forms with a "-1" suffix, so
 * they compare as text. For example, "21" equals code21 but not the Int 21, and "21-1" is a
 * distinct code, not a subtraction. Names mirror their values, with Minus for a leading sign and
 * an underscore for the hyphen.
 */
package app.constants2

object NumericCodes {
    const val code21 = "21"
    const val code21_1 = "21-1"
    const val code22 = "22"
    const val code22_1 = "22-1"
    const val code85 = "85"
    const val code86 = "86"
    const val code85_1 = "85-1"
    const val code150 = "150"
    const val code160 = "160"
    const val code170 = "170"
    const val code101 = "101"
    const val code102 = "102"
    const val code43 = "43"
    /**
     * The minus sign is part of the text, so calling toInt on this string gives -5.
     */
    const val codeMinus5 = "-5"
    const val code66 = "66"
    const val code180 = "180"
    const val code200 = "200"
    const val code25 = "25"
    const val code190 = "190"
    const val code24 = "24"
    const val code29 = "29"
    const val code27 = "27"
    const val code3333 = "3333"
    const val code310 = "310"
    const val code4444 = "4444"
    const val code28 = "28"
    const val code300 = "300"
    const val code40 = "40"
    const val code50 = "50"
    const val code30 = "30"
    const val code20 = "20"
    const val code23 = "23"
    const val code23_1 = "23-1"
    const val code26 = "26"
    const val code26_1 = "26-1"
    const val code40_1 = "40-1"
    const val codeMinus2 = "-2"
    const val codeMinus3 = "-3"
    const val code60 = "60"
    const val code65 = "65"
    const val code70 = "70"
    const val code80 = "80"
    const val code90 = "90"
    const val code20_1 = "20-1"
    const val code30_1 = "30-1"
    const val codeMinus4 = "-4"
    const val code45 = "45"
    const val code93 = "93"
    const val code96 = "96"
    const val code96_1 = "96-1"
    const val code97 = "97"
    const val codeMinus99 = "-99"
}
