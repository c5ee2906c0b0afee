package app.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import java.util.regex.Pattern

/**
 * 关键字高亮处理类
 */
object KeywordHighlighter {
    /**
     * 专门处理特殊文字
     * 标红文字处理
     * */
    fun highlightKeyword(color: Int, text: String?, keyword: String?): SpannableString {
        val spannable: SpannableString = SpannableString(text)
        // The keyword is quoted before compiling, so special characters match literally; every
        // match gets its own color span.
        val pattern: Pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(spannable)
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
