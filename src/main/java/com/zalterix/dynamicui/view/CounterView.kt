/*
 * Edits a count held as text in an EditText, with minus and plus buttons that move it by a step.
 * Each press goes through changeBy, which checks the string bounds mMinCount and mMaxCount, shows
 * the new value, and then asks the listener whether to keep it. The listener hears the formatted
 * count only when a change is kept. Steps, bounds and counts are strings, and text that is not a
 * number falls back to a default.
 */
package com.zalterix.dynamicui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zalterix.vehicle.R

/**
 * Number with minus and plus buttons that move it by step, kept within mMinCount..mMaxCount (empty
 * means no limit). The listener hears every new count and may refuse one past its own limits.
 */
open class CounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CountChangeListener {
        fun onCountChanged(count: String)

        fun isMaxReached(): Boolean = false

        fun isMinReached(): Boolean = false
    }

    private val valueEdit: EditText
    var countListener: CountChangeListener? = null
    var step: String = "1"
    var mMaxCount: String = ""
    var mMinCount: String = ""

    /**
     * The count shown; text that is not a number counts as 0.
     */
    val count: Float
        get() = valueEdit.text.toString().toFloatOrNull() ?: 0f

    /**
     * Unlike count, this is null for text that is not a number, and setting null clears the field.
     */
    var value: Float?
        get() = valueEdit.text.toString().toFloatOrNull()
        set(v) = valueEdit.setText(v?.let { format(it) } ?: "")

    var inputType: Int
        get() = valueEdit.inputType
        set(type) {
            valueEdit.inputType = type
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.ui_view_counter, this, true)
        valueEdit = findViewById<EditText>(R.id.etCounterValue)
        findViewById<TextView>(R.id.tvCounterMinus).setOnClickListener { changeBy(-stepValue()) }
        findViewById<TextView>(R.id.tvCounterPlus).setOnClickListener { changeBy(stepValue()) }
    }

    /**
     * The property step already has a JVM setter setStep(String), so this method needs another JVM
     * name to avoid a signature clash; the same holds for the two methods below.
     */
    @JvmName("setStepText")
    fun setStep(step: String) {
        this.step = step
    }

    @JvmName("setCountChangeListener")
    fun setCountListener(listener: CountChangeListener) {
        countListener = listener
    }

    @JvmName("setCountValue")
    fun setValue(v: Float?) {
        value = v
    }

    /**
     * Disabled buttons leave the count as it is.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.tvCounterMinus).isEnabled = enabled
        findViewById<TextView>(R.id.tvCounterPlus).isEnabled = enabled
    }

    fun setCounterNumber(number: Int) {
        value = number.toFloat()
    }

    /**
     * A step that is not a number counts as 1, so "abc" moves the count by one.
     */
    private fun stepValue(): Float = step.toFloatOrNull() ?: 1f

    private fun changeBy(delta: Float) {
        // A count that is not a number starts from 0.
        val old = count
        val next = old + delta
        val max = mMaxCount.toFloatOrNull()
        val min = mMinCount.toFloatOrNull()
        // Bounds are inclusive and are checked before anything is shown. With mMaxCount "10" and
        // count 10, plus gives 11 > 10, so the press does nothing. An empty bound is no limit.
        if ((max != null && next > max) || (min != null && next < min)) return
        // The new value is shown before the listener is asked, so its checks see it in the field.
        valueEdit.setText(format(next))
        // A rising step asks only isMaxReached, and a falling one only isMinReached. With no
        // listener, nothing is refused.
        val refused = if (delta > 0) countListener?.isMaxReached() == true else countListener?.isMinReached() == true
        if (refused) {
            // A refused value is put back to the old one, and no change is reported.
            valueEdit.setText(format(old))
            return
        }
        countListener?.onCountChanged(format(next))
    }

    /**
     * Whole numbers without a decimal point: 2.0 is "2", 2.5 stays "2.5".
     */
    private fun format(v: Float): String = if (v % 1f == 0f) v.toInt().toString() else v.toString()
}
