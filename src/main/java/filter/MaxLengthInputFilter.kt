package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps the text within maxLength characters and, once a rule is set, to text that the rule
 * matches as a whole; input that breaks the rule is dropped.
 */
class MaxLengthInputFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength) {
    private var rule: Regex? = null

    fun setRegex(regex: String?) {
        rule = regex?.takeIf { it.isNotEmpty() }?.toRegex()
    }

    fun setFilterRule(filterRule: String?) = setRegex(filterRule)

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (rule?.matches(result) == false) return dest.subSequence(dstart, dend)
        return super.filter(source, start, end, dest, dstart, dend)
    }
}
