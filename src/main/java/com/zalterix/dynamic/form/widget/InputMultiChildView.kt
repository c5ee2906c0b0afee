/*
 * An editable form field whose length limit, line count, keyboard type, hint, padding, title row
 * and character counter come from the bound FormItem. updateViews applies that configuration and
 * the stored text. One text watcher writes each edit back into formSetting.showText and reports
 * the item to the ItemBinder, and another keeps the counter text current. When showInputCount is
 * set, focus changes show or hide the counter. onFormSettingChanged puts the item's showText back
 * into the field.
 */
package com.zalterix.dynamic.form.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.view.BaseFormView
import filter.MaxLengthInputFilter
import app.form2.FormItem

class InputMultiChildView : BaseFormView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var rootLayout: LinearLayoutCompat? = null
    private var titleLayout: LinearLayoutCompat? = null
    private var inputEditText: AppCompatEditText? = null
    private var inputCountView: AppCompatTextView? = null
    /**
     * The fallback limit when the item gives no inputLength; a later item without one keeps
     * whatever limit was last applied.
     */
    private var maxLength: Int = 200


    override fun getLayoutId(): Int = R.layout.view_form_input_multi

    override fun findViews() {
        rootLayout = findViewById(R.id.llRoot)
        titleLayout = findViewById(R.id.llTitle)
        inputEditText = findViewById(R.id.etInput)
        inputCountView = findViewById(R.id.tvInputCount)

    }

    override fun updateViews() {
        val formInfo = formSetting
        maxLength = formInfo?.inputLength ?: maxLength
        inputEditText?.apply {
            // Assigning filters replaces any existing filters, so only this length filter applies
            // unless the decimal case below replaces it.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // setText fires both text watchers, so binding writes showText back to the item and calls
        // onItemUpdated.
        inputEditText?.setText(formInfo?.showText)
        if (formInfo != null) {
            formInfo.inputMaxLine?.apply {
                val col = toInt()
                // A line count of 1 also forces single-line mode; any other value only caps
                // maxLines.
                if (col == 1) {
                    inputEditText?.isSingleLine = true
                }
                inputEditText?.maxLines = col
            }
            // Configured input type: 1 phone, 2 decimal, 3 number, anything else text
            when (formInfo.inputType) {
                1 -> inputEditText?.inputType = InputType.TYPE_CLASS_PHONE
                3 -> inputEditText?.inputType = InputType.TYPE_CLASS_NUMBER
                2 -> {
                    inputEditText?.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    // For decimal input the length filter is replaced by MaxLengthInputFilter,
                    // which gets the same maxLength and the item's regex.
                    val mLenFilter = MaxLengthInputFilter(maxLength)
                    mLenFilter.setRegex(formInfo.regex())
                    inputEditText?.filters = arrayOf(mLenFilter)
                }
                else -> inputEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }
        inputEditText?.hint = formInfo?.hintText
        // TextView.setText runs the current input filters, so this second call passes showText
        // through the filters installed for the chosen input type.
        inputEditText?.setText(formInfo?.showText)
        // The counter starts visible only when it is enabled and the field already has text, e.g.
        // an enabled counter over empty text stays GONE.
        inputCountView?.visibility =
            if ((formInfo?.showInputCount == true) && ((inputEditText?.text?.length ?: 0) > 0)) VISIBLE else GONE
        val paddingTopDp = formInfo?.paddingTopDp
        val paddingBottomDp = formInfo?.paddingBottomDp
        // Only the configured sides are overridden. For example, a paddingTop of 12 with no
        // paddingBottom gives top 12 dp (converted to px) and keeps the layout's bottom.
        if (paddingTopDp != null || paddingBottomDp != null) {
            val density = resources.displayMetrics.density
            val top = paddingTopDp?.let { (it * density).toInt() } ?: rootLayout?.paddingTop ?: 0
            val bottom = paddingBottomDp?.let { (it * density).toInt() } ?: rootLayout?.paddingBottom ?: 0
            rootLayout?.setPadding(rootLayout?.paddingStart ?: 0, top, rootLayout?.paddingEnd ?: 0, bottom)
        }
        // The title row is hidden when the item has no title.
        titleLayout?.visibility = if (!formInfo?.title.isNullOrEmpty()) VISIBLE else GONE
    }

    override fun bindListeners() {
        // Losing focus makes the counter INVISIBLE, which keeps its space, unlike the GONE used in
        // updateViews.
        inputEditText?.setOnFocusChangeListener { v, hasFocus ->
            val formInfo = formSetting
            if (formInfo?.showInputCount == true) {
                if (hasFocus) {
                    inputCountView?.visibility = VISIBLE
                } else {
                    inputCountView?.visibility = INVISIBLE
                }
            }
        }
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter shows the field's current length against maxLength, e.g. 12 and 200
            // formatted through input_count_x.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputCountView?.apply {
                    text = this@InputMultiChildView.context.getString(
                        R.string.input_count_x,
                        inputEditText?.text?.length ?: 0,
                        maxLength
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This also runs for programmatic setText calls, so showText and the binder follow
            // every text change, not only typing.
            override fun afterTextChanged(s: Editable?) {
                formSetting?.let {
                    it.showText = s?.toString()
                    mOnDynamicFormListener?.onItemUpdated(it)
                }
            }
        })
    }

    /**
     * The setText call triggers afterTextChanged, which already reports the item, so the binder is
     * notified twice for one change.
     */
    override fun onFormSettingChanged(configInfo: FormItem) {
        inputEditText?.setText(formSetting?.showText)
        mOnDynamicFormListener?.onItemUpdated(configInfo)
    }

}
