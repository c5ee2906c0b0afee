package com.zalterix.dynamicui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The options of a radio row, side by side; one of them is checked at a time.
 */
class RadioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
