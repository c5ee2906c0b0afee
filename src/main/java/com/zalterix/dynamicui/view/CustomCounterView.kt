package com.zalterix.dynamicui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The counter of rows with no style: no frame around it.
 */
class CustomCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CounterView(context, attrs, defStyleAttr) {
    init {
        background = null
    }
}
