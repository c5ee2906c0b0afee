/*
 * Renders the whole content of a NestedScrollView, not just the visible part, into one tall
 * bitmap. It does this by summing the children's heights and drawing the view onto a canvas.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.widget.NestedScrollView

/**
 * 长图生成工具
 */
object ScrollViewCapture {

    fun captureScrollView(scrollView: NestedScrollView): Bitmap? {
        // 获取ScrollView内部的高度（即所有内容的高度）
        var scrollViewHeight = 0
        for (i in 0 until scrollView.childCount) {
            scrollViewHeight += scrollView.getChildAt(i).height
            // 将子View背景设置为白色
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }

        // 创建一个Bitmap用于绘制ScrollView的内容
        val bitmap = Bitmap.createBitmap(scrollView.width, scrollViewHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)

        // 绘制ScrollView的内容到Bitmap上
        scrollView.draw(canvas)

        return bitmap
    }
}
