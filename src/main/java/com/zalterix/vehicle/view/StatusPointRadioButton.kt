/*
 * A radio button that draws a coloured rounded bar over itself, with the colour set by status, and
 * keeps a cache of child view lookups by id.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.zalterix.vehicle.common.ext.dpToPx
import ui.defaultCornerRadius

class StatusPointRadioButton : AppCompatRadioButton {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * 0 red 1 green 2 blue
     */
    var status = 0
        set(value) {
            field = value
            // Values other than 0, 1 or 2 keep the previous colour but still redraw, and until
            // status is first assigned the paint keeps its default colour.
            when (field) {
                0 -> paint.color = Color.RED
                1 -> paint.color = Color.GREEN
                2 -> paint.color = Color.BLUE
            }
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bounds: RectF =  RectF(
        0f, 0f, dpToPx(24).toFloat(), dpToPx(19).toFloat()
    )

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the horizontal position is recomputed on each draw, while top and bottom stay from
        // the initial bounds. The bar starts at the horizontal centre and is 22dp wide, so a width
        // of 100 px gives a left edge of 50.
        val x = width / 2f
        bounds.left = x
        bounds.right = x + dpToPx(22)
        canvas.drawRoundRect(bounds, defaultCornerRadius(), defaultCornerRadius(), paint)
    }
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
