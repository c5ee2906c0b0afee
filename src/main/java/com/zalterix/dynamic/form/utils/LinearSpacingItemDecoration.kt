/*
 * Adds a right-side gap after each RecyclerView item except the last adapter item. The gap is
 * given in dp and converted to pixels with the parent's display density.
 */
package com.zalterix.dynamic.form.utils

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val itemCount = parent.adapter?.itemCount ?: 0
        // The last position gets no gap, e.g. with 3 items only position 2 gets right = 0; with no
        // adapter, itemCount is 0 and the check compares against -1.
        if (itemPosition == itemCount.minus(1)) {
            outRect.right = 0
        } else {
            outRect.right = dpToPx(parent.context, spacing)
        }
        Log.d("formView", "LinearSpacingItemDecoration=> itemCount: $itemCount     itemPosition: $itemPosition")
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // The +0.5 rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (dp * density + 0.5f).toInt()
    }
}
