/*
 * String helpers that test whether text parses as a Float or an Int, and that remove double
 * quotes.
 */
package support

fun String.isFloat(): Boolean {
    // toFloatOrNull also accepts forms such as "1e3", "NaN" and "Infinity".
    return this.toFloatOrNull() != null
}

fun String.isInt(): Boolean {
    return this.toIntOrNull() != null
}

/**
 * 去掉字符串中的双引号
 */
fun String.unquoted(): String {
    // Removes every double quote, not just those at the ends.
    return this@unquoted.replace("\"", "", false)
}
