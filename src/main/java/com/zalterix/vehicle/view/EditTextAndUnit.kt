/*
 * Draws a fixed unit string after the typed text. It reserves room for the unit by widening the
 * right padding, then paints the unit in onDraw. XML attributes set the unit's size, color, margin
 * and text, and the unit text falls back to its default when absent. A DecimalInputFilter is
 * appended to the existing filters.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalterix.vehicle.R
import app.form.DecimalInputFilter

/**  自定义EditText  在输入框的末尾显示单位
 *
 * @property unitPaint Paint
 * @property textBounds Rect
 * @property fontMetrics FontMetrics
 * @property textSize Float
 * @property textColor Int
 * @property unit String
 * @property unitMargin Float
 */
class EditTextAndUnit(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
    private val textBounds = Rect()
    private val fontMetrics = Paint.FontMetrics()
    private var textSize = 0f
    private var textColor = Color.RED

    private var unit = "元"
    private var unitMargin = 0f

    init {
        // 获取XML配置的属性值
        context.obtainStyledAttributes(attrs, R.styleable.EditTextAndUnit).apply {
            textColor = getInteger(
                R.styleable.EditTextAndUnit_etuTextColor,
                resources.getColor(R.color.color_333333)
            )
            textSize = getDimension(
                R.styleable.EditTextAndUnit_etuUnitTextSize,
                resources.getDimension(R.dimen.dimen_16dp)
            )
            unitMargin = getDimension(R.styleable.EditTextAndUnit_etuUnitMargin, 0f)
            unit = getString(R.styleable.EditTextAndUnit_etuUnit) ?: "元"
            recycle()
        }
        // 设置文字画笔，得到单位文字的具体大小
        background = null
        unitPaint.textSize = textSize
        // Measures the unit once so the padding and minimum height below can fit it; onDraw
        // measures it again before each draw.
        unitPaint.getTextBounds(unit, 0, unit.length, textBounds)
        unitPaint.color = textColor
        // Content now stops textBounds.right + unitMargin short of the original right padding,
        // which leaves a slot for the unit plus a gap.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight + textBounds.right + unitMargin.toInt(),
            paddingBottom
        )
        setMinHeight(minHeight + textBounds.height()) //使其至少能够容纳下文字
        filters += DecimalInputFilter()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        unitPaint.getFontMetrics(fontMetrics)
        // x reduces to width - original right padding - unit width. For example, width 300,
        // original padding 10, unit 16 and margin 4 give paddingRight 30 and x 274, so the unit
        // spans 274–290 and the text ends at 270. The baseline height/2 - (ascent+descent)/2
        // centers the glyphs vertically.
        unitPaint.getTextBounds(unit, 0, unit.length, textBounds)
        // 绘制单位文字。
        // 其中x值需要算出从控件的哪个位置开始绘制（这个值是将从控件的左侧往右计算），所以等于 控件宽度 - 文字宽度 - 间隙。
        // 间隙是从控件的最右侧往左计算，所以等于 右侧padding - 文字宽度 - 单位与内容的间隔。
        canvas.drawText(
            unit,
            (width - textBounds.right).toFloat() - (paddingRight - textBounds.right - unitMargin),
            height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f,
            unitPaint
        )
    }
}
