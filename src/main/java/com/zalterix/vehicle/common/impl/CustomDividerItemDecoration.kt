/*
 * Draws a drawable as a divider after each list item except the last. getItemOffsets reserves room
 * for it, and onDraw paints into that room. Both use isLast and the same orientation test. Any
 * orientation other than VERTICAL is drawn as a vertical line to the right of the item.
 */
package com.zalterix.vehicle.common.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider drawn between the items of a list, none after the last item. VERTICAL (1) draws a line
 * below each item, HORIZONTAL (0) one to its right. Nothing is drawn until setDrawable.
 */
class CustomDividerItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, counts as last and gets no
        // divider. With 5 items, position 4 is last.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent)) {
            // Items without a divider get no extra space, so no gap is left.
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Following translationY keeps the divider under the item while it animates.
                val top = child.bottom + Math.round(child.translationY)
                // The line spans the list's width inside its padding and is as tall as the
                // drawable's intrinsic height, matching the space reserved for it.
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + Math.round(child.translationX)
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            // One drawable is drawn at each child's bounds in turn; its bounds are reset before
            // every draw.
            drawable.draw(canvas)
        }
    }
}
