/*
 * Full-screen image viewer that opens from a tapped view. When bound to a RecyclerView, it also
 * updates the vertical start point of the image being shown. openViewer writes the tapped view's
 * on-screen position into the current image and starts viewing. bindRecyclerView installs a
 * listener that, on item change in view status 3, replaces that image's y with
 * calculateCenterOffset. topOffset is set once in init and moves screen coordinates below the
 * status bar.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.ViewerImageLoader
import indi.liyi.viewer.ImageDrawee
import indi.liyi.viewer.ImageViewer
import app.util.Logger
import app.util.StatusBarUtil
import app.util.DensityUtil
import viewer.ViewerImage

 class RvImageViewer @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ImageViewer(context, attrs, defStyleAttr) {
    // 状态栏高度
    private var topOffset = 0

    init {
        initViewer()
    }

    companion object{
        private fun onImageSelected(viewer:RvImageViewer, rv: RecyclerView, i: Int, drawee: ImageDrawee?){
            // The listener acts only when getViewStatus() returns 3; in any other state the stored
            // y stays unchanged.
            if(viewer.getViewStatus() == 3) {
                kotlin.run {
                    val offsetY =
                        viewer.calculateCenterOffset(rv, viewer.getCurrentPosition())
                            .toInt()
                    (viewer.getViewData().get(viewer.getCurrentPosition()) as ViewerImage).setY(offsetY.toFloat())
                }
            }
        }
    }

    fun openViewer(view: View, images: List<ViewerImage>, currentPosition:Int) {
        // 计算view在屏幕上的实际位置
        val itemLocation = IntArray(2)
        view.getLocationOnScreen(itemLocation)

        val itemX = itemLocation[0].toFloat()
        val itemY = itemLocation[1].toFloat() - topOffset // 减去手机状态栏的高度

        images[currentPosition].setX(itemX)
        images[currentPosition].setY(itemY)

        Logger.log("图片预览 --   $currentPosition")
        // watch is called only when imageData returns non-null.
        imageData(images)?.watch(currentPosition)
    }

    /**
     * 计算图片的偏移量
     */
    fun calculateCenterOffset(rv: RecyclerView, currentPosition:Int): Float {
        val rbHeight: Float = (viewData[currentPosition] as ViewerImage).height()
        // targetY is the top at which the image would sit centred in this view. For example, a
        // view of 1000 and an image of 400 give 300.
        val targetY = ((height - rbHeight) / 2)

        // An image at least as tall as the view returns this zero or negative offset straight
        // away.
        if (targetY <= 0) return targetY
        val itemHeight = DensityUtil.dpToPx(context, 210f).toFloat()

        var topVisibleHeight = 0f
        // Adds a fixed 210dp per item above the current position and stops once the sum reaches
        // targetY; with no items above, the sum stays 0.
        for (i in 0 until currentPosition) {
            topVisibleHeight += itemHeight
            if (topVisibleHeight >= targetY) break
        }

        var bottomVisibleHeight = 0f
        // Does the same sum for the items after the current position, up to the end of viewData.
        for (i in currentPosition + 1 until viewData.size) {
            bottomVisibleHeight += itemHeight
            if (bottomVisibleHeight >= targetY) break
        }

        // With enough items on both sides, the image is centred. With too few above, its top sits
        // at their total height. With too few below, it is placed at the RecyclerView height minus
        // the image height.
        if (topVisibleHeight >= targetY && bottomVisibleHeight >= targetY) {
            return targetY * 1F
        } else if (topVisibleHeight < targetY) {
            return topVisibleHeight
        } else if (bottomVisibleHeight < targetY) {
            return (rv.height - rbHeight) * 1F
        }
        return 0f
    }

     fun initViewer() {
         setBackgroundColor(Color.parseColor("#000000"))
        // The viewer is configured through chained calls: no index, a loading indicator, enter and
        // exit animations, dragging, and images loaded by ViewerImageLoader.
        showIndex(false)
            .imageLoader(ViewerImageLoader())
            .showLoading(true)
            .playEnterAnim(true)
            .playExitAnim(true)
            .draggable(true)
        // 手机状态栏的高度
        topOffset = StatusBarUtil.getStatusBarHeight(context)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun bindRecyclerView(recyclerView: RecyclerView): RvImageViewer {
        setOnItemChangedListener { i, drawee ->
           onImageSelected(this,recyclerView,i,drawee)
        }
        return this
    }
}
