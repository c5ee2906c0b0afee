package ext

/** The text itself, or "-" when it is null or empty. */
fun String?.valueOrDash(): String = if (isNullOrEmpty()) "-" else this
