package format

/**
 * The text a read-only form field shows: "-" stands in for a missing or empty value.
 */
fun String?.toDisplayText(): String = if (isNullOrEmpty()) "-" else this
