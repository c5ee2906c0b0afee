/*
 * Sizes a TextureView to a set width-to-height ratio so a camera preview is not stretched.
 * setAspectRatio stores the ratio and asks for a new layout, and onMeasure then picks a size that
 * keeps that ratio.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class CameraPreview : TextureView {

    private var ratioWidth = 0
    private var ratioHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     *  设置预览宽高
     */
    fun setAspectRatio(width: Int, height: Int) {
        // A zero value is ignored, which also keeps the divisions in onMeasure from dividing by
        // zero.
        if (width == 0 || height == 0) {
            return
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Until a ratio is set, the view is measured as a square with the available width on each
        // side.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, width)
        } else {
            // The code picks the side that lets the view cover the available area. Integer
            // division truncates. For example, with a 1080x1920 spec and a ratio of (3, 4),
            // 1920*3/4 gives 1440, and 1080 is not larger than that, so the view is measured at
            // 1440x1920.
            if (width > height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }

}
