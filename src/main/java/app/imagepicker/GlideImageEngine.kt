/*
 * Implements PictureSelector's ImageEngine with Glide, turning each load call into a Glide request
 * for the given context and ImageView. Album covers and grid cells get fixed reduced sizes and a
 * placeholder. Plain loads keep Glide's defaults or use caller-given dimensions. There are two
 * singleton routes: the companion's getInstance, which PictureSelectorHelper uses, and a holder
 * object reached through an instance method.
 */
package app.imagepicker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.zalterix.vehicle.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideImageEngine : ImageEngine {
    companion object {
        private var instance: GlideImageEngine? = null
        fun getInstance(): GlideImageEngine {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        // The second null check runs under the class lock, so two threads passing
                        // the first check together still create one instance.
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance!!
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) gives a target of about 90x90. The
        // bitmap is then center-cropped and given corners with an 8-pixel radius.
        Glide.with(context).asBitmap().load(url)
            .override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Grid cells decode at 200x200 and are center-cropped to fill the cell.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url)
            .override(200, 200).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url)
            .into(imageView)
    }

    // 定义内部单例类
    private object SingletonHolder {
        @JvmField
        val instance = GlideImageEngine()

        fun getInstance(): GlideImageEngine {
            return instance
        }
    }

    // 对外提供获取单例实例的方法
    fun getSharedInstance(): GlideImageEngine {
        return SingletonHolder.getInstance()
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, width: Int, height: Int) {
        // Decodes at the caller's width and height instead of the view's measured size.
        Glide.with(context)
            .load(url)
            .override(width,height)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pauses only the requests managed by the RequestManager for this context. resumeRequests
        // restarts them.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }


}
