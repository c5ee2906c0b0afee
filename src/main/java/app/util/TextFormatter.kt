/*
 * Builds display text from a template and a caller-supplied resolveKey. Text containing
 * actualPassengerNum turns each * into 元/人 and the key into its resolved value. Text containing
 * overtimeMileage gets its resolved value prefixed, * as 元 and the key as /km. Other text gets
 * resolveKey("") appended.
 */
package app.util

object TextFormatter {

    const val MODE_NONE = 0
    const val MODE_PASSENGER = 1
    const val MODE_MILEAGE = 2

    const val PASSENGER_NUM_KEY = "actualPassengerNum"
    const val MILEAGE_KEY = "overtimeMileage"

    val sharedBuilder: StringBuilder = StringBuilder()

    fun formatText(text: String?, resolveKey: (String) -> String): String {
        // A single builder is shared and cleared on every call; null text starts as empty.
        val builder = sharedBuilder
        builder.clear()
        builder.append(text ?: "")

        return if (builder.contains(PASSENGER_NUM_KEY)) {
            builder.replace(
                Regex("\\*"), "元/人"
            ).replace(
                Regex(PASSENGER_NUM_KEY),
                resolveKey(PASSENGER_NUM_KEY)
            )
        } else if (builder.contains(MILEAGE_KEY)) {
            builder.insert(0, resolveKey(MILEAGE_KEY)).replace(
                Regex("\\*"), "元"
            ).replace(
                Regex(MILEAGE_KEY), "/km"
            )
        } else {
            builder.append(resolveKey(""))
        }.toString()
    }
}
