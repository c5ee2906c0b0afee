/*
 * A NestedScrollView capped to maxHeight pixels when that value is positive; the cap can only be
 * set from code. It has the same per-id view-lookup cache as MaxHeightRecyclerView.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * @ClassName MaxNestedScrollView
 */
class MaxNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var maxHeight = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any positive maxHeight discards the parent's height spec and measures AT_MOST that
        // value; zero or less measures normally.
        if (this.maxHeight > 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    //视图缓存
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    //自定义clear()方法
    fun clearCachedViews() {
        viewCache.clear()
    }
    //自定义findViewById()方法
    fun findCachedView(key: Int): View? {
        // Only found views are stored, so a missing id is searched again on every call.
        var view = viewCache[key]
        if (view == null) {
            view = findViewById(key)
            if (view != null) {
                viewCache[key] = view
            }
        }
        return view
    }

    companion object {
        // 空实现
        fun reset() {
        }
    }

    fun scheduleReset() {
        // The call is posted through this view's message queue, so reset runs on the UI thread
        // about 100 ms later.
        postDelayed({ reset() }, 100L)
    }
}
