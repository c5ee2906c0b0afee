/*
 * Shows one attached image, cropped to fill the frame, with a round red "×" mark pinned to its top
 * end corner. Callers load the picture by URL, choose whether the mark shows, and give the
 * listener that runs when it is tapped.
 */
package com.zalterix.dynamicui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * One attached image of a form row, with a delete mark in its top right corner.
 */
class AnnexImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val deleteView: TextView

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The mark is 18 dp square: at a density of 2.0 that is 36 px.
        val size = (18 * resources.displayMetrics.density).toInt()
        deleteView = TextView(context).apply {
            text = "×"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FF604C"))
            }
        }
        // Added after the image so the mark is drawn on top of it and takes taps before the image
        // does.
        addView(deleteView, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setDeleteVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden mark also takes no taps.
        deleteView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun loadImage(url: String) {
        // Glide ties the request to this view's context, so a load is dropped when that context's
        // screen goes away.
        Glide.with(context).load(url).into(imageView)
    }

    fun setDeleteClickListener(listener: (View) -> Unit) {
        // The lambda is wrapped once here, and every tap passes the mark view to it.
        deleteView.setOnClickListener { listener(it) }
    }
}
