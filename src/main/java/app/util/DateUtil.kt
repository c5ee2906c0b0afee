/*
 * Formats epoch milliseconds into fixed patterns, and parses one pattern back, in the device's
 * default locale and time zone.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * A new SimpleDateFormat is built on every call because instances are not thread-safe and must
     * not be shared.
     */
    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    fun formatDate(time: Long): String = format("yyyy-MM-dd", time)

    fun formatYear(time: Long): String = format("yyyy", time)

    fun formatMonth(time: Long): String = format("MM", time)

    fun formatDay(time: Long): String = format("dd", time)

    /**
     * EEEE gives the full weekday name in the default locale, for example "Monday" in English.
     */
    fun formatDateWithWeekday(time: Long): String = format("yyyy-MM-dd EEEE", time)

    fun formatTimeWithSeconds(time: Long): String = format("HH:mm:ss", time)

    fun formatDateHourMinute(time: Long): String = format("yyyy-MM-dd HH:mm", time)

    /**
     * A null time gives an empty string instead of a formatted one.
     */
    fun formatHourMinute(time: Long?): String = time?.let { format("HH:mm", it) } ?: ""

    /** Parses "yyyy-MM-dd HH:mm"; an empty or unparsable text gives the current time. */
    fun toMillis(time: String?): Long = try {
        // A null input becomes an empty string, which throws ParseException; it is caught below,
        // so null also yields the current time. Text after a matching prefix is ignored.
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(time ?: "")?.time
            ?: System.currentTimeMillis()
    } catch (e: ParseException) {
        System.currentTimeMillis()
    }
}
