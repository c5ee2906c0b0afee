/*
 * Draws a radio option as a rounded white box, with its text centred in it and the usual round
 * button removed. One state list picks the frame colour and another the text colour, both
 * following the checked state: blue when checked, grey frame and dark text when not.
 */
package com.zalterix.dynamicui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio option drawn as a rounded box with its text: blue frame and text when checked, grey when
 * not.
 */
class RoundRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        // Removing the button drawable leaves only the box and its text to show the state.
        buttonDrawable = null
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        val padH = (12 * density).toInt()
        val padV = (4 * density).toInt()
        setPadding(padH, padV, padH, padV)
        // A StateListDrawable uses the first state that matches. The checked box must come first,
        // because the empty state set after it matches every state.
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), box(CHECKED, density))
            addState(intArrayOf(), box(UNCHECKED, density))
        }
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(CHECKED, Color.parseColor("#333333"))
            )
        )
    }

    private fun box(color: Int, density: Float) = GradientDrawable().apply {
        cornerRadius = 4 * density
        // The frame is one dp wide, rounded down to whole pixels, but never under 1 px: at a
        // density of 0.75 it would be 0, so it becomes 1.
        setStroke(density.toInt().coerceAtLeast(1), color)
        setColor(Color.WHITE)
    }

    private companion object {
        val CHECKED = Color.parseColor("#2F7CF6")
        val UNCHECKED = Color.parseColor("#CCCCCC")
    }
}
