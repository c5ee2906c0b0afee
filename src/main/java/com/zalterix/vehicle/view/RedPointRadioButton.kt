/*
 * Radio button that draws a red count badge over its normal rendering whenever countText is
 * neither empty nor "0". Setting countText triggers a redraw. onDraw rebuilds the badge rectangle
 * from the text length each time. It draws a rounded rectangle for two or more characters and a
 * circle otherwise.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.zalterix.vehicle.common.ext.dpToPx
import dimens.RedPointCountDimens

class RedPointRadioButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet?):AppCompatRadioButton(context,attrs) {
    private val backgroundPaint=Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint=Paint(Paint.ANTI_ALIAS_FLAG)
    private val fontMetrics = Paint.FontMetrics()
    /**
     * The initial 24dp by 19dp size is overwritten in onDraw, which rewrites left, right and
     * bottom; top stays 0.
     */
    private lateinit var badgeRect:RectF

    init {
        backgroundPaint.color=Color.RED
        badgeRect= RectF(0f,0f,24.dpToPx(),19.dpToPx())
        textPaint.color=Color.WHITE
        textPaint.textSize=12.dpToPx()
    }

    var countText=""
        set(value) {
            field=value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!TextUtils.equals(countText,"0")&&!TextUtils.isEmpty(countText)){
            val left=width/2F
            // The width estimate treats every character as being as wide as the text size. For
            // example, 12dp text with "15" gives 24dp.
            val textWidth=textPaint.textSize*countText.length
            badgeRect.left=left
            badgeRect.right=left+textWidth
            // Bottom is set to half the width with top at 0. With "15", the badge starts at the
            // horizontal centre, is 24dp wide and 12dp tall.
            badgeRect.bottom=textWidth/2
            val centerY=badgeRect.bottom
            textPaint.textAlign=Paint.Align.CENTER
            // Metrics come from textPaint; the baseline sits (ascent + descent) / 2 below the
            // badge's centre, so the digit is centred on it.
            textPaint.getFontMetrics(fontMetrics)
            if(countText.length>=2){
                canvas.drawRoundRect(badgeRect,RedPointCountDimens.getBadgeRadius(),RedPointCountDimens.getBadgeRadius(),backgroundPaint)
                // x is right minus half the width, which is the rectangle's horizontal centre. The
                // y offset by the font metrics centres the text on bottom/2.
                canvas.drawText(countText,badgeRect.right-centerY,badgeRect.bottom/2-(fontMetrics.ascent+fontMetrics.descent)/2,textPaint)
            }else{
                // For one character, the circle is centred on the rectangle's right edge at y =
                // textWidth, for example 12dp with 12dp text, and the text is centred on the same
                // point.
                canvas.drawCircle(badgeRect.right,textWidth,RedPointCountDimens.getBadgeRadius(),backgroundPaint)
                canvas.drawText(countText,badgeRect.right,textWidth-(fontMetrics.ascent+fontMetrics.descent)/2,textPaint)
            }
        }
    }
}
