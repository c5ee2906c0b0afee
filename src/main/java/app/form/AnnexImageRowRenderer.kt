/*
 * Renders an image-attachment row. It shows the "more" icon with the attachment image. When the
 * setting has no images, it hides the attachment strip and shows the clickable content frame
 * instead. Otherwise it rebuilds one AnnexImageLayout per image path and posts the base view's
 * refresh runnable after 400 ms. Each image's delete button calls onDeleteClicked in the
 * companion, which removes that path and its view. Once the strip has no children left,
 * onDeleteClicked hides the strip and shows the content frame again.
 */
package app.form

import android.view.View
import android.widget.LinearLayout
import app.cardholder.RowSetting
import com.zalterix.dynamicui.R
import com.zalterix.dynamicui.view.AnnexImageLayout

/**
 * 图片附件 Row 样式类
 */
open class AnnexImageRowRenderer : RowRenderer() {
    override fun render() {
        mBaseView.imageMore?.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_annex)
        }

        val annexLayout = mBaseView.annexLayout
        annexLayout?.visibility =View.VISIBLE
        // A null or empty images list shows the content frame in place of the strip, with the base
        // view's click listener attached if one exists.
        if (mRowSetting.images.isNullOrEmpty()) {
            annexLayout?.visibility = View.GONE
            mBaseView.flContent?.visibility = View.VISIBLE
            mBaseView.viewClickListener?.let { it1 -> mBaseView.flContent?.let { it.setDebouncedClickListener(it1) } }
        } else {
            // With more images than the limit allows (for example, limit 3 and 4 images), render
            // returns here. It clears no views, adds none and posts no refresh.
            if (mRowSetting.limit < (mRowSetting.images?.size ?: 0)) {
                return
            }
            // Clearing first means a repeated render does not stack a second copy of every image
            // view.
            annexLayout?.removeAllViews()
            mRowSetting.images?.forEach { image ->
                val annexImageLayout = AnnexImageLayout(mBaseView.context)
                annexImageLayout.run{
                    setDeleteVisible(mRowSetting.isEditImage)
                    loadImage(image)

                    //删除图片
                    setDeleteClickListener {
                        // Here `this` is the AnnexImageLayout from the enclosing run block, and
                        // `it` is the clicked delete view.
                        onDeleteClicked(annexLayout, this@AnnexImageRowRenderer, mRowSetting, image, this, it)
                    }
                }
                annexLayout?.addView(annexImageLayout)
            }

            //延迟刷新
            mBaseView.postDelayed(mBaseView.refreshRunnable, 400)
        }
    }

    companion object {
        /**
         * 删除图片
         */
        fun onDeleteClicked(
            layout: LinearLayout?,
            renderer: AnnexImageRowRenderer,
            setting: RowSetting,
            image: String,
            annexImageLayout: AnnexImageLayout,
            view: View
        ) {
            //若子控件数量为零则将父控件设置为GONE 隐藏，并显示内容布局
            if (layout?.childCount == 0) {
                layout.visibility = View.GONE

                renderer.mBaseView.flContent?.visibility = View.VISIBLE
            } else {
                val images = setting.images
                (images as? MutableList)?.remove(image)
                layout?.removeView(annexImageLayout)
                // Re-checking after the removal hides the strip as soon as its last image goes.
                if (layout?.childCount == 0) {
                    layout.visibility = View.GONE
                    renderer.mBaseView.flContent?.visibility = View.VISIBLE
                }
            }        }
    }
}
