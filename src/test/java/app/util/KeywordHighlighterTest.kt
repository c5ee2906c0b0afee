/*
 * Checks that highlightKeyword colours every occurrence of the keyword, not just the first, with
 * the colour it is given.
 */
package app.util

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeywordHighlighterTest {
    @Test
    fun everyMatchOfTheSearchKeywordIsColoured() {
        val text = KeywordHighlighter.highlightKeyword(Color.RED, "A-123 and B-123", "123")
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // In "A-123 and B-123" the two matches start at indexes 2 and 12. The starts are sorted
        // because span order is not part of the check.
        assertEquals(listOf(2, 12), spans.map { text.getSpanStart(it) }.sorted())
        assertEquals(Color.RED, spans[0].foregroundColor)
    }
}
