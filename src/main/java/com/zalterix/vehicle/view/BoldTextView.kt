/*
 * Text view that draws glyphs thicker by stroking them as well as filling them, using a 0.7px
 * stroke.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BoldTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet)
            : super(context, attributeSet) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.7f
    }

}
