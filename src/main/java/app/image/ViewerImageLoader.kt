/*
 * Loads images for the image viewer library through Glide and relays load start, failure and
 * success to the viewer's optional LoadCallback via ImageViewTarget. The default avatar serves as
 * placeholder, as error image, and as the substitute for a source whose text form is empty.
 */
package app.image

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalterix.vehicle.R
import indi.liyi.viewer.ImageLoader

/**
 *重写image_viewer框架的图片加载
 */
class ViewerImageLoader : ImageLoader() {
    override fun displayImage(src: Any, imageView: ImageView, callback: ImageLoader.LoadCallback?) {
        // Decoding at original size in RGB_565 uses half the memory per pixel of ARGB_8888 but
        // drops alpha. centerCrop then fills the view.
        val options = RequestOptions()
            .dontAnimate()
            .placeholder(R.drawable.ease_default_avatar)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .error(R.drawable.ease_default_avatar)
        Glide.with(imageView.context)
            .load(if (TextUtils.isEmpty(src.toString())) R.drawable.ease_default_avatar else src)
            .apply(options)
            .into(ImageViewTarget(imageView, callback))
    }

    class ImageViewTarget(
        private val imageView: ImageView,
        private val callback: ImageLoader.LoadCallback?
    ) :
        ViewTarget<ImageView, Drawable?>(imageView) {

        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            callback?.onLoadStarted(placeholder)
        }

        /**
         * Neither this override nor onResourceReady calls super or touches the ImageView, so
         * showing the error or loaded drawable is left to the callback.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback?.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            callback?.onLoadSucceed(resource)
        }
    }
}
