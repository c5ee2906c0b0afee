/*
 * Renders one editable field for a FormItem, held in formSetting, which every method reads.
 * findViews looks up the field, clear icon, unit label and description, and updateViews fills them
 * from the item. bindListeners attaches two text watchers and the clear action, so edits flow into
 * the item's showText and out through mOnDynamicFormListener.onItemUpdated. The formType value
 * picks the keyboard and filters: 3 and 2 are numeric (3 is integer-only), and 1 is phone.
 * onFormSettingChanged pushes a changed showText from outside back into the field.
 */
package com.zalterix.dynamic.form.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.view.BaseFormView
import filter.MaxLengthInputFilter
import app.form2.FormItem

class InputSingleFormView : BaseFormView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var etText: AppCompatEditText? = null
    private var ivClear: AppCompatImageView? = null
    private var tvUnitText: AppCompatTextView? = null
    private var tvDescription: AppCompatTextView? = null

    override fun bindListeners() {
        this.etText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Reads the field rather than p0, and shows the clear icon only while it holds text,
            // so the icon also hides after a clear or an empty showText.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                this@InputSingleFormView.ivClear?.let {
                    it.visibility =
                        if (this@InputSingleFormView.etText?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Writes every edit back to the form item and notifies the listener; it also fires for
        // setText calls from updateViews, onFormSettingChanged and the clear icon.
        this.etText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Calling setText here re-enters this watcher. The nested pass sees a value not above
            // maxValue, so it does not clamp again. Example: maxValue 100.0 and input "150" give
            // the text "100.0", or "100" for an integer field.
            override fun afterTextChanged(p0: Editable?) {
                formSetting?.let {
                    // Text that fails to parse counts as 0.0, so it is never clamped, and a
                    // maxValue of 0.0 or less turns the check off.
                    val isNumber =
                        it.formType == 3 || it.formType == 2
                    // Clamp numeric input to the configured maximum, if one is set
                    if (isNumber && it.maxValue > 0.0 && (etText?.text.toString().toDoubleOrNull() ?: 0.0) > it.maxValue) {
                        val newText = if (it.formType == 3) it.maxValue.toLong().toString() else it.maxValue.toString()
                        etText?.setText(newText)
                        // Moves the cursor to the end of the clamped text; any exception, such as
                        // a position past a text a length filter has cut short, is swallowed.
                        try {
                            etText?.setSelection(newText.length)
                        } catch (_: Exception) {
                        }
                    }
                    // Runs for every edit, clamped or not, so showText mirrors the field; after a
                    // clamp the nested pass has already done this, so onItemUpdated fires twice.
                    it.showText = etText?.text.toString()
                    mOnDynamicFormListener?.onItemUpdated(it)
                }
            }
        })

        this.ivClear?.setOnClickListener {
            // Clearing goes through setText, so both watchers run: the icon hides and showText
            // becomes the empty field text.
            etText?.setText(null)
        }
    }

    override fun findViews() {
        etText = findViewById(R.id.etText)
        ivClear = findViewById(R.id.ivClear)
        tvUnitText = findViewById(R.id.tvUnitText)
        tvDescription = findViewById(R.id.tvDescription)
    }

    override fun updateViews() {
        this.formSetting?.let {
            // Once listeners are bound, this setText runs the second watcher, which writes the
            // field back into showText and calls onItemUpdated; filters from an earlier call still
            // apply to it.
            this.etText?.setText(it.showText)
            this.etText?.hint = it.hintText
            // A plain length cap for every type, which type 2 then replaces with
            // MaxLengthInputFilter carrying filterRule.
            this.etText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.inputLength))
            when (it.formType) {
                3 -> etText?.inputType = InputType.TYPE_CLASS_NUMBER
                1 -> etText?.inputType = InputType.TYPE_CLASS_PHONE
                2 -> {
                    etText?.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    val filters = arrayOf<InputFilter>(MaxLengthInputFilter(it.inputLength).apply {
                        setFilterRule(it.filterRule)
                    })
                    etText?.filters = filters
                }
                else -> {
                    etText?.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_NORMAL or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                }
            }
            // The unit label, the multi-line border and the description are only switched on here,
            // never off, so a later item without them keeps what an earlier call set.
            if (it.unitText?.isNotEmpty() == true) {
                this.tvUnitText?.visibility = View.VISIBLE
                this.tvUnitText?.text = it.unitText
            }
            if (it.multiLine) {
                this.etText?.setBackgroundResource(R.drawable.selector_multi_line_border)
            }
            if (it.formDescription?.isNotEmpty() == true) {
                this.tvDescription?.visibility = View.VISIBLE
                this.tvDescription?.text = it.formDescription
            }
        }
    }

    override fun onFormSettingChanged(formSetting: FormItem) {
        // Only a differing value is written. The setText call runs the second watcher, which
        // updates formSetting and calls onItemUpdated before this method calls it again below.
        if (etText?.text.toString() != formSetting.showText) {
            this.etText?.setText(formSetting.showText)
            try {
                // The cursor moves to the end of showText only while the field has focus; any
                // exception from a position beyond the filtered text is ignored.
                if (etText?.isFocused == true) {
                    etText?.setSelection(formSetting.showText?.length ?: 0)
                }
            } catch (e: Exception) {

            }
            mOnDynamicFormListener?.onItemUpdated(formSetting)
        }
    }

    override fun getLayoutId(): Int = R.layout.view_form_input_single
}
