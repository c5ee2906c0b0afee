/*
 * A text view that draws a unit string, "元" by default, just right of its text using its own
 * paint. initAttributes reads the unit and its colour, size and spacing, then widens the right
 * padding and raises minHeight to leave room. onDraw then paints the unit into that padding,
 * centred vertically.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.R

class UnitTextView : AppCompatTextView {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context) {
        // Every constructor ends in initAttributes, which runs after the property initializers, so
        // paint and textBounds already exist.
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
    }
    private val textBounds = Rect()
    private val fontMetrics = Paint.FontMetrics()
    private var textColor: Int = Color.BLACK
    private var textSize: Float = 16f
    private var unitText: String = "元"
    private var unitSpacing: Float = 0f

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // With no attrs the defaults stay: black, 16 px, "元" and no spacing.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView)
            textColor = typedArray.getInteger(
                R.styleable.UnitTextView_utvTextColor,
                Color.parseColor("#333333")
            )
            textSize = typedArray.getDimension(
                R.styleable.UnitTextView_utvTextSize,
                resources.getDimension(R.dimen.dimen_16sp)
            )
            unitSpacing = typedArray.getDimension(
                R.styleable.UnitTextView_utvUnitSpacing,
                resources.getDimension(R.dimen.dimen_4dp)
            )
            unitText = typedArray.getString(R.styleable.UnitTextView_utvUnit) ?: "元"
            typedArray.recycle()
        }

        paint.textSize = textSize
        paint.getTextBounds(unitText, 0, unitText.length, textBounds)
        // The right padding grows by the unit's right bound plus unitSpacing, so a padding of 10,
        // a bound of 26 and a spacing of 4 give 40 px.
        paint.color = textColor
        // 自动调整padding
        setPadding(
            paddingLeft,
            paddingTop,
            (paddingRight + textBounds.right + unitSpacing).toInt(),
            paddingBottom
        )
        // 同时调整最小高度以容纳单位文字
        minHeight += textBounds.height()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.getFontMetrics(fontMetrics)

        // 测量单位文字的边界
        paint.getTextBounds(unitText, 0, unitText.length, textBounds)

        // x works out to width - paddingRight + unitSpacing, which is the content's right edge
        // plus the spacing; a width of 200, paddingRight of 40 and spacing of 4 give 164.
        val totalTextWidth = textBounds.width()

        // 计算绘制的 x 和 y
        val x =
            width - totalTextWidth - (paddingRight - textBounds.width()) + unitSpacing // 目标位置 + 调整
        // ascent is negative, so this places the baseline where the glyph box is centred; a height
        // of 100, ascent of -30 and descent of 8 give 50 + 11 = 61.
        val y =
            height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f  // 居中文字

        canvas.drawText(unitText, x, y, paint)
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
