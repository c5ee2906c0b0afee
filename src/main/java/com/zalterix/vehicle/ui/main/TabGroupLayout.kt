/*
 * Shares one click listener across its children and marks one visible child as selected by its
 * position.
 */
package com.zalterix.vehicle.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class TabGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    // 点击监听分发给每个子 View
    override fun setOnClickListener(listener: OnClickListener?) {
        // Only the children present now receive the listener; the layout itself keeps none.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setOnClickListener(listener)
        }
    }

    // 切换当前选中的位置（只计算可见的子 View）
    fun selectTab(position: Int) {
        // With children A visible, B gone and C visible, selectTab(1) selects C; hidden children
        // keep their old selected state.
        val visibleChildren = ArrayList<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                visibleChildren.add(child)
            }
        }
        visibleChildren.forEachIndexed { index, view ->
            view.isSelected = position == index
        }

    }
}
