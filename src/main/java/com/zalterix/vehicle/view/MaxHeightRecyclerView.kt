/*
 * A RecyclerView whose height can be capped by a maxHeight attribute or property, plus a per-id
 * cache of child lookups. Constructors that receive an AttributeSet read the cap, and onMeasure
 * applies it whenever it is positive.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R

class MaxHeightRecyclerView: RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }
    var maxHeight = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * getLayoutDimension keeps the current value when the attribute is absent. match_parent or
     * wrap_content yield negative constants, which leave the list uncapped.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
            maxHeight = ta.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight,
                this.maxHeight
            )
            ta.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive cap replaces the parent's height spec with AT_MOST: with maxHeight at 300px,
        // 500px of content measures 300 and 120px measures 120.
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
        // Misses are not cached, so they are looked up again on the next call. Hits stay until
        // clearCachedViews, even if the view is later removed.
        var view = viewCache[key]
        if (view == null) {
            view = findViewById(key)
            if (view != null) {
                viewCache[key] = view
            }
        }
        return view
    }
}
