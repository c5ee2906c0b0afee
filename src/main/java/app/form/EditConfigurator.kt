/*
 * Gives implementers a default method that sets a TextView's input behaviour from the row's type.
 * TEXT rows are left untouched, a null setting or an unlisted type falls back to plain text, and
 * decimal rows also get their input filters replaced.
 */
package app.form

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.TextView
import app.cardholder.RowSetting
import app.cardholder.RowType
import com.zalterix.dynamicui.R

interface EditConfigurator {
    fun configure(rowSetting: RowSetting?, etContent: TextView) {
        when (rowSetting?.rowType) {
            // TEXT keeps whatever input type the view already had, unlike the plain-text fallback
            // in else.
            RowType.TEXT -> {
            }

            RowType.EDIT -> {
                etContent.inputType = InputType.TYPE_CLASS_TEXT
                // Clickable EDIT rows limit typed characters to the set given by that string
                // resource.
                if (rowSetting?.isClickable == true) {
                    etContent.keyListener = DigitsKeyListener.getInstance(
                        etContent.context.getString(R.string.string_0_9_a_z_A_Z)
                    )
                }
            }

            RowType.EDIT_NUMBER -> {
                etContent.inputType = InputType.TYPE_CLASS_NUMBER
            }

            RowType.EDIT_NUMBER_DECIMAL -> {
                // A default DecimalInputFilter always applies. A second one using editLength is
                // added when editLength is not 0. Both replace any filters set earlier.
                val filters = mutableListOf<InputFilter>(DecimalInputFilter())
                // The non-null assertion holds here, because a null setting has a null rowType and
                // never reaches this branch.
                if (rowSetting!!.editLength != 0) {
                    filters.add(DecimalInputFilter(rowSetting.editLength))
                }
                etContent.filters = filters.toTypedArray()
                // Combining the flag with the number class allows a decimal separator on the
                // numeric keyboard.
                etContent.inputType =
                    (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
            }

            RowType.EDIT_PHONE -> {
                etContent.inputType = InputType.TYPE_CLASS_PHONE
            }

            else -> etContent.inputType = InputType.TYPE_CLASS_TEXT
        }
    }
}
