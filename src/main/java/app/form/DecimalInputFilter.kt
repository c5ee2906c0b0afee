/*
 * Restricts numeric input to digits and at most one decimal point, to decimalPlaces fraction
 * digits (2 by default), to an optional whole-part length, and to values no greater than MAX_INT.
 * Returning an empty string drops the typed text. Returning dest.subSequence(dstart, dend) keeps
 * the replaced span, so the text stays unchanged. Returning "0." turns a leading point into a
 * zero-prefixed value.
 */
package app.form

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * length, when above 0, is the most digits the whole-number part may have.
 */
class DecimalInputFilter(private val length: Int = 0) : InputFilter {
    companion object {
        private const val MAX_INT = 2_147_483_647
        private const val MAX_DECIMAL_PLACES = 2
        private const val DECIMAL_POINT = "."
        private const val ZERO_STRING = "0"
    }

    /**
     * Read on each filter call, so setDecimalPlaces affects later keystrokes only.
     */
    private var decimalPlaces = MAX_DECIMAL_PLACES

    fun setDecimalPlaces(decimalPlaces: Int) {
        this.decimalPlaces = decimalPlaces
    }

    /**
     * Matches any run of digits and dots, including several dots; the single-point rule is
     * enforced by the branches below.
     */
    private val pattern = Pattern.compile(
        ("([0-9]|\\.)*")
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val userInput = source.toString()
        val originalValue = dest.toString()
        // Allowing empty values (delete)
        if (TextUtils.isEmpty(userInput)) {
            return ""
        }

        // Check if input meets pattern
        val matcher = pattern.matcher(source)
        if (originalValue.contains(DECIMAL_POINT)) {
            if (!matcher.matches()) {
                return ""
            }

            if (DECIMAL_POINT == source.toString()) {// 已经有小数点
                return ""
            }

            // Check decimal places
            val index = originalValue.indexOf(DECIMAL_POINT)
            // This is the cursor distance past the existing point. In "1.23" (point at 1), typing
            // at the end gives dend 4 and len 3, which is over 2 and rejected; typing at position
            // 3 gives len 2 and is accepted.
            val len = dend - index
            if (len > decimalPlaces) {
                return dest.subSequence(dstart, dend)
            }
        } else {
            if (!matcher.matches()) {
                return ""
            }

            if (DECIMAL_POINT == source.toString() // 第一个是小数点,变为0.
                && TextUtils.isEmpty(originalValue)
            ) {
                return "0."
            }
            // 第一个是0,后面不能输入,只能由于小数点
            if (DECIMAL_POINT != source.toString() && ZERO_STRING == originalValue) {
                return ""
            }
        }

        val result = originalValue.substring(0, dstart) + userInput + originalValue.substring(dend)
        // With length 3, the result "1234.5" has the whole part "1234", which is 4 digits and
        // rejected.
        if (length > 0 && result.substringBefore(DECIMAL_POINT).length > length) {
            return dest.subSequence(dstart, dend)
        }
        // The input is checked as the text would read after the edit.
        if ((result.toDoubleOrNull() ?: return dest.subSequence(dstart, dend)) > MAX_INT) {
            return dest.subSequence(dstart, dend)
        }
        return userInput
    }
}
