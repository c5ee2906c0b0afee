/*
 * Bottom-anchored popup with one text field, a title and a unit label; the keyboard opens
 * automatically and hides on dismiss. Callers chain the setters, each of which returns the popup.
 * The OK button then hands the popup and the field's text, read through getTextAsDecimalString, to
 * the stored callback. OK does not dismiss, so the callback decides whether to close the popup;
 * the close icon dismisses without calling it. The setters write lateinit views, so they only work
 * after initViews has assigned them.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.content.Context
import android.text.InputType
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ext.getTextAsDecimalString
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.pop.YxtBasePopup
import app.form.DecimalInputFilter
import razerdp.basepopup.BasePopupWindow

class SingleInputPop(context: Context) : YxtBasePopup(context) {

    private lateinit var mIvClose: AppCompatImageView
    private lateinit var mTvTitle: AppCompatTextView
    private lateinit var mTvUnit: AppCompatTextView
    private lateinit var mEtInput: AppCompatEditText
    /**
     * Null until setCallback is called, so tapping OK before then does nothing.
     */
    private var callback: ((BasePopupWindow, String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.pop_single_input
    }

    override fun getWidthRatio(): Double {
        return 0.0
    }

    override fun initViews() {
        this.hideKeyboardOnDismiss(true)
        this.setPopupGravity(Gravity.BOTTOM)
        mIvClose = contentView.findViewById(R.id.ivDismiss)
        mTvTitle = contentView.findViewById(R.id.tvTitle)
        mTvUnit = contentView.findViewById(R.id.tvUnit)
        mEtInput = contentView.findViewById(R.id.etInput)
        findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener {
            callback?.invoke(this, mEtInput.getTextAsDecimalString())
        }
        setAutoShowKeyboard(mEtInput, true).setKeyboardAdaptive(true).setKeyboardAdaptionMode(655360)
    }

    override fun afterViews() {
        mIvClose.setOnClickListener { dismiss() }
    }

    fun setTitle(title: String): SingleInputPop {
        mTvTitle.text = title
        return this
    }

    fun setUnit(unitValue: String): SingleInputPop {
        // An empty unit leaves the label's current text unchanged.
        if (unitValue.isNotEmpty()) {
            mTvUnit.text = unitValue
        }
        return this
    }

    fun setNumericInput(): SingleInputPop {
        // Allows digits and a decimal point, and replaces any existing filters with a single
        // DecimalInputFilter.
        mEtInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        mEtInput.filters = arrayOf(DecimalInputFilter())
        return this
    }

    fun setInputValue(value: String): SingleInputPop {
        if (value.isNotEmpty()) {
            mEtInput.setText(value)
            // Moves the cursor to the end, e.g. "12.5" places it at offset 4; an empty value
            // leaves the field as it was.
            mEtInput.setSelection(value.length)
        }
        return this
    }

    fun setHint(hint: String): SingleInputPop {
        mEtInput.hint = hint
        return this
    }

    fun setCallback(callback: (BasePopupWindow, String) -> Unit): SingleInputPop {
        this.callback = callback
        return this
    }
}
