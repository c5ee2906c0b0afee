/*
 * Adds the same fixed spacing, in pixels, around every item of the RecyclerView it is attached to,
 * with one value for each side.
 */
package com.zalterix.vehicle.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    val top: Int = 0,
    val left: Int = 0,
    val bottom: Int = 0,
    val right: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only positive values replace the zero offsets set by super, so 0 or a negative value
        // leaves that side with no spacing.
        if (top > 0) {
            outRect.top = top
        }
        if (left > 0) {
            outRect.left = left
        }
        if (bottom > 0) {
            outRect.bottom = bottom
        }
        if (right > 0) {
            outRect.right = right
        }
    }
}
