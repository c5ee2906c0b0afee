package com.zalterix.vehicle.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.zalterix.vehicle.common.impl.RecycleGridDivider

/**
 * Grid spacing under the builder names the views call; the divider is a RecycleGridDivider.
 * Horizontal spans are the gaps between rows, vertical spans the gaps between columns.
 */
object GridItemDecoration {

    open class Builder(context: Context) {
        private val builder = RecycleGridDivider.Builder(context)

        fun build(): RecycleGridDivider = builder.build()

        fun setShowLastLine(show: Boolean): Builder {
            builder.setShowLastLine(show)
            return this
        }

        fun setColorResource(@ColorRes colorRes: Int): Builder {
            builder.setColorRes(colorRes)
            return this
        }

        fun setHorizontalSpan(@DimenRes horizontal: Int): Builder {
            builder.setHorizontalSizeRes(horizontal)
            return this
        }

        fun setHorizontalSpacingResource(@DimenRes horizontal: Int): Builder = setHorizontalSpan(horizontal)

        fun setVerticalSpan(@DimenRes vertical: Int): Builder {
            builder.setVerticalSizeRes(vertical)
            return this
        }

        fun setVerticalSpacingResource(@DimenRes vertical: Int): Builder = setVerticalSpan(vertical)

        /**
         * The same gap between rows and between columns.
         */
        fun setSpace(@DimenRes space: Int): Builder = setHorizontalSpan(space).setVerticalSpan(space)

        fun setSpaceRes(@DimenRes space: Int): Builder = setSpace(space)

        fun setSpacing(@DimenRes space: Int): Builder = setSpace(space)

        fun setSpacingRes(@DimenRes space: Int): Builder = setSpace(space)

        fun setSpanResource(@DimenRes space: Int): Builder = setSpace(space)

        /**
         * RecycleGridDivider leaves the outer edges without a gap; the callers ask for just that.
         */
        fun setIncludeEdge(includeEdge: Boolean): Builder = this
    }
}
