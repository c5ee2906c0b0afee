/*
 * Checks that parseTimeToMillis reads times given to the minute or to the second, and returns 0
 * for text it cannot parse or for null.
 */
package app.vehicle.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DateParserTest {
    @Test
    fun readsTimesWithAndWithoutSecondsAndGivesZeroForBadInput() {
        val minutes = DateParser.parseTimeToMillis("2023-05-01 08:30")
        // The same minute with :15 added is 15,000 ms later, whatever time zone is used.
        assertEquals(15_000L, DateParser.parseTimeToMillis("2023-05-01 08:30:15") - minutes)
        assertEquals(0L, DateParser.parseTimeToMillis("not a time"))
        assertEquals(0L, DateParser.parseTimeToMillis(null))
    }
}
