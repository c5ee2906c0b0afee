/*
 * Grid RecyclerView decoration that spaces items and paints the gaps with one drawable.
 * getItemOffsets splits the vertical gap so that neighbouring columns sit verticalDividerSize
 * apart with nothing on the outer edges, and it reserves horizontalDividerSize below each item.
 * onDrawOver then fills those areas, drawing horizontal lines first and vertical strips second.
 * Both stages call getSpanCount, isLastInLine and isInLastRow to find the last line, and
 * showLastLine decides whether that line keeps its bottom gap and line. Instances come from the
 * two constructors or from the nested Builder.
 */
package com.zalterix.vehicle.common.impl

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecycleGridDivider : RecyclerView.ItemDecoration {

    /**
     * item的水平分割线尺寸，即水平分割线的高度
     */
    private var horizontalDividerSize: Int

    /**
     * 最后一行是否显示item分割线
     */
    private var showLastLine: Boolean

    /**
     * item的垂直分割线尺寸，即垂直分割线的宽度
     */
    private var verticalDividerSize: Int

    /**
     * item的分割线样式
     */
    private var divider: Drawable?

    constructor(horizonSpan: Int, verticalSpan: Int, @ColorInt color: Int, showLastLine: Boolean) {
        // Uses separate sizes, with the gaps painted in the given ARGB colour.
        horizontalDividerSize = horizonSpan
        this.showLastLine = showLastLine
        verticalDividerSize = verticalSpan
        divider = ColorDrawable(color)
    }

    /**
     * Sets an equal gap both ways; ColorDrawable(0) is fully transparent, so this form only spaces
     * items and draws nothing visible.
     */
    constructor(span: Int, showLastLine: Boolean) {
        horizontalDividerSize = span
        this.showLastLine = showLastLine
        verticalDividerSize = span
        divider = ColorDrawable(0)
    }

    /**
     * Returns -1 for any layout manager other than the two grid types, including when none is set.
     */
    fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    /**
     * For a vertical grid this means the item is in the last row. For a horizontal staggered grid
     * it means the item takes the last span of a column: with spanCount 3, positions 2, 5, 8 and
     * so on.
     */
    fun isLastInLine(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            if (isInLastRow(pos, spanCount, childCount)) {
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastRow(pos, spanCount, childCount)
            } else if ((pos + 1) % spanCount == 0) {
                return true
            }
        }
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = getSpanCount(parent)
        // Requires an adapter to be set; the total item count, not the attached child count,
        // decides which row is last.
        val childCount = parent.adapter!!.itemCount
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val position = lp.viewLayoutPosition
        // 不处理头布局
        if (position < 0) return
        // 列索引
        val column = position % spanCount
        // outRect[l, t, r] = b is Rect.set(l, t, r, b). With verticalDividerSize 30 and spanCount
        // 3, the left/right insets are 0/20, 10/10 and 20/0, so each pair of neighbours adds up to
        // 30, the outer edges get none, and every item gives up the same 20 px.
        if (isLastInLine(parent, position, spanCount, childCount)) {
            outRect[column * verticalDividerSize / spanCount, 0, verticalDividerSize - (column + 1) * verticalDividerSize / spanCount] =
                if (showLastLine) horizontalDividerSize else 0
        } else {
            outRect[column * verticalDividerSize / spanCount, 0, verticalDividerSize - (column + 1) * verticalDividerSize / spanCount] =
                horizontalDividerSize
        }
    }

    /**
     * Runs after the children are drawn, so the lines land on top of them inside the offset areas
     * reserved by getItemOffsets.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制水平分割线
        drawHorizontal(canvas, parent)
        // 绘制垂直分割线
        drawVertical(canvas, parent)
    }

    /**
     * Here positions are layout positions among all adapter items, and childCount is the number attached.
     */
    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // Iterates attached children only but judges the last row against the adapter's full item
        // count, so a row is skipped only when it ends the data.
        val childCount = parent.childCount
        val spanCount = getSpanCount(parent)
        var isLast = false
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            isLast = isLastInLine(parent, (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition, spanCount, parent.adapter!!.itemCount)
            // With showLastLine false the last line gets neither a bottom offset nor a line, which
            // matches getItemOffsets.
            if (isLast && !showLastLine) continue
            // 获取此item的位置
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // 计算分割线的位置坐标
            val left = child.left - lp.leftMargin
            val right = child.right + lp.rightMargin
            // The line starts at the bottom margin edge and is exactly as tall as the bottom
            // offset reserved for the item.
            val top = child.bottom + lp.bottomMargin
            val bottom = top + horizontalDividerSize
            // 设置分割线绘制的位置坐标
            divider!!.setBounds(left, top, right, bottom)
            // 绘制分割线
            divider!!.draw(canvas)
        }
    }

    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            // 判断此item是否该有垂直分割线
            if ((holder.adapterPosition + 1) % getSpanCount(parent) == 0) {
                continue
            }
            // 获取此item的位置
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // 计算分割线的位置坐标
            val top = child.top - lp.topMargin
            // The strip is verticalDividerSize wide even though the item's own right inset is
            // smaller: with size 30 and 3 spans, column 0 reserves 20 px and the strip's last 10
            // px cover column 1's left inset.
            val left = child.right + lp.rightMargin
            val right = left + verticalDividerSize
            // Extending down by horizontalDividerSize fills the corner where a vertical strip
            // meets the horizontal line below it.
            val bottom = child.bottom + lp.bottomMargin + horizontalDividerSize
            // 设置分割线绘制的位置坐标
            if (i == childCount - 1) {
                // The last attached child gets the same full-width line.
                divider!!.setBounds(left, top, right, bottom)
            } else {
                divider!!.setBounds(left, top, right, bottom)
            }
            // 绘制分割线
            divider!!.draw(canvas)
        }
    }

    /**
     * Assumes each item fills one span. With 10 items and 3 spans the remainder is 1, so only
     * position 9 is last; with 9 items the remainder is 0, so positions 6 to 8 are.
     */
    fun isInLastRow(pos: Int, spanCount: Int, childCount: Int): Boolean {
        val lineCount = childCount % spanCount
        if (lineCount == 0) {
            if (pos >= childCount - spanCount) {
                return true
            }
        } else {
            if (pos >= childCount - lineCount) {
                return true
            }
        }
        return false
    }

    /**
     * Builder for [RecycleGridDivider]
     */
    class Builder(val context: Context) {
        private val resources: Resources = context.resources

        /**
         * The height of the horizontal dividers, 0 by default.
         */
        private var horizontalDividerSize = 0

        /**
         * The width of the vertical dividers, 0 by default.
         */
        private var verticalDividerSize = 0

        /**
         * True if last line should have horizontal divider, true by default.
         */
        protected var showLastLine = true

        /**
         * The color to use for the dividers, white by default.
         */
        @ColorInt
        protected var color = 0xFFFFFFFF.toInt()

        /**
         * Each call creates a new decoration from the current settings, so later setter calls do
         * not change decorations already built.
         */
        fun build(): RecycleGridDivider {
            return RecycleGridDivider(
                horizontalDividerSize,
                verticalDividerSize,
                color,
                showLastLine
            )
        }

        fun setShowLastLine(show: Boolean): Builder {
            showLastLine = show
            return this
        }

        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }


        /**
         * Resolves the colour resource through the builder's context before storing it as a plain
         * ARGB value.
         */
        fun setColorRes(@ColorRes colorRes: Int): Builder {
            return setColor(ContextCompat.getColor(context, colorRes))
        }

        /**
         * 设置分割线水平尺寸
         */
        fun setHorizontalSize(horizontal: Float): Builder {
            // COMPLEX_UNIT_PX returns the value unchanged, so the argument is already in pixels
            // and toInt only truncates: 12.7 becomes 12.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                horizontal,
                resources.displayMetrics
            ).toInt()
            horizontalDividerSize = height
            return this
        }
        fun setVerticalSize(mVertical: Float): Builder {
            // Applies the same pixel truncation as setHorizontalSize and stores the result as the
            // width of the vertical strips.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                mVertical,
                resources.displayMetrics
            ).toInt()
            verticalDividerSize = height
            return this
        }
        /**
         * getDimensionPixelSize converts the resource's unit, such as dp, to whole pixels for the
         * current display.
         */
        fun setVerticalSizeRes(@DimenRes vertical: Int): Builder {
            verticalDividerSize = resources.getDimensionPixelSize(vertical)
            return this
        }
        fun setHorizontalSizeRes(@DimenRes horizontal: Int): Builder {
            horizontalDividerSize = resources.getDimensionPixelSize(horizontal)
            return this
        }
    }

}
