/*
 * Counter widget with minus and plus buttons around an edit field, working in either whole-number
 * mode (inputMode 0) or decimal mode. Attributes fix the step, maximum, input length and mode at
 * construction. The buttons parse the current text, move it by one step and write it back. Every
 * text change, typed or programmatic, is forwarded to the listener set with setOnInputTextChanged,
 * and focus changes are recorded for isInputFocused.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.form.DecimalInputFilter
import com.zalterix.vehicle.R

class AutoCalculateView : LinearLayoutCompat {
    private var inputMode = 0
    /**
     * Amount added or removed per button press. Whole-number mode truncates it, so a step of 1.5
     * moves the count by 1.
     */
    private var step = 1F

    private var reduceButton: AppCompatImageView? = null
    private var addButton: AppCompatImageView? = null
    private var countEditText: AppCompatEditText? = null
    private var onInputTextChanged: ((text: String) -> Unit)? = null
    /**
     * Upper bound checked only by the plus button; typed input is not checked against it here.
     */
    private var maxValue = Int.MAX_VALUE.toFloat()
    private var focused = false

    constructor(context: Context) : super(context) {
        initAttributes()
    }

    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        initAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int)
            : super(context, attributeSet, defAttr) {
        initAttributes(attributeSet, defAttr)
    }


    private fun initAttributes(attributeSet: AttributeSet? = null, defAttr: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AutoCalculateView, defAttr, 0)
        // 属性下标: 0 最大值, 1 输入最大长度, 2 步长, 3 输入模式
        step = typedArray.getFloat(R.styleable.AutoCalculateView_acvStep, step)
        inputMode = typedArray.getInt(R.styleable.AutoCalculateView_acvInputMode, 0)
        maxValue = typedArray.getFloat(R.styleable.AutoCalculateView_acvMaxValue, maxValue)
        // Defaults to 9 characters. It is applied by the length filter in whole-number mode or
        // passed to DecimalInputFilter in decimal mode.
        val maxLength = typedArray.getInt(R.styleable.AutoCalculateView_acvMaxLength, 9)
        typedArray.recycle()
        // Inflation must come after the attributes are read and before the findViewById calls
        // below.
        inflate(context, R.layout.view_auto_calculate_count, this)
        gravity = Gravity.CENTER_HORIZONTAL
        reduceButton = findViewById(R.id.ivReduce)
        countEditText = findViewById(R.id.etCount)
        addButton = findViewById(R.id.ivAdd)
        reduceButton?.setOnClickListener { onReduceClick(it) }
        addButton?.setOnClickListener { onAddClick(it) }
        if (inputMode == 0) {
            countEditText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            countEditText?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            countEditText?.filters = arrayOf(DecimalInputFilter(maxLength))
        }
        countEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Also fires for the programmatic updates made by the buttons and by setText, not
                // only for typing.
                onInputTextChanged?.invoke(s.toString())
            }

        })
        countEditText?.setOnFocusChangeListener { v, hasFocus ->
            focused = hasFocus
        }
    }

    private fun onReduceClick(view: View) {
        if (inputMode == 0) {
            // Empty or unparsable text counts as 0, and the button does nothing when the count is
            // already 0 or below.
            val curCount = countEditText?.text.toString().toIntOrNull() ?: 0
            if ((curCount) <= 0) return
            val newCount = curCount - step.toInt()
            countEditText?.let {
                it.setText(newCount.toString())
                // The cursor moves to the end and the field takes focus, which also sets focused
                // through the listener above.
                it.setSelection(newCount.toString().length)
                it.requestFocus()
            }
        } else {
            val curCount = countEditText?.text.toString().toFloatOrNull() ?: 0f
            if ((curCount) <= 0) return
            val newCount = curCount - step
            countEditText?.let {
                // Float toString keeps a decimal part, so 2 minus a step of 0.5 shows 1.5, and 3
                // minus 1 shows 2.0.
                it.setText(newCount.toString())
                it.setSelection(newCount.toString().length)
                it.requestFocus()
            }
        }

    }

    private fun onAddClick(view: View) {
        if (inputMode == 0) {
            val curCount = countEditText?.text.toString().toIntOrNull() ?: 0
            // Presses stop once the count reaches or exceeds maxValue.
            if ((curCount) >= maxValue) return
            val newCount = curCount + step.toInt()
            countEditText?.let {
                it.setText(newCount.toString())
                it.setSelection(newCount.toString().length)
                it.requestFocus()
            }
        } else {
            val curCount = countEditText?.text.toString().toFloatOrNull() ?: 0f
            if ((curCount) >= maxValue) return
            val newCount = curCount + step
            countEditText?.let {
                it.setText(newCount.toString())
                it.setSelection(newCount.toString().length)
                it.requestFocus()
            }
        }

    }

    fun setText(text: String?) {
        // Zero, empty, null or unparsable text all show "0". Any other value is written unchanged,
        // so "05" stays "05".
        val value = (text?.toFloatOrNull() ?: 0f)
        if (value == 0f) {
            countEditText?.setText("0")
        } else {
            countEditText?.setText(text ?: "0")
        }
    }

    /**
     * When the field is missing, getText gives an empty string and getCount gives "0". Otherwise
     * both return the raw text.
     */
    fun getText(): String {
        return countEditText?.text?.toString() ?: ""
    }

    fun getCount(): String {
        return countEditText?.text?.toString() ?: "0"
    }

    fun setOnInputTextChanged(block: (text: String) -> Unit) {
        this.onInputTextChanged = block
    }

    fun isInputFocused(): Boolean = focused
}
