/*
 * Colors a text view by an integer leave status, setting a text color and a rounded background per
 * code. It also carries the same findCachedView and clearViewCache lookup cache as the other
 * views.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.R

class LeaveStatusView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 根据状态设置文字颜色和背景
    fun setLeaveStatus(status: Int) {
        // Only codes 2 to 5 change anything; any other value keeps the current color and
        // background. Code 2 clears the background by passing resource 0.
        when (status) {
            2 -> {
                setTextColor(resources.getColor(R.color.color_fa860b))
                setBackgroundResource(0)
            }

            3 -> {
                setTextColor(resources.getColor(R.color.color_02aa70))
                setBackgroundResource(R.drawable.shape_1402aa70_round_2dp)
            }

            4 -> {
                setTextColor(resources.getColor(R.color.color_f13f31))
                setBackgroundResource(R.drawable.shape_14f13f31_round_2dp)
            }

            5 -> {
                setTextColor(resources.getColor(R.color.color_7d7d7d))
                setBackgroundResource(R.drawable.shape_147d7d7d_round_2dp)
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Found views are kept until clearViewCache; misses return null and are not stored.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(viewId) {
            findViewById<T>(viewId) ?: return null
        } as? T
    }
}
