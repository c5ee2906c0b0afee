/*
 * Serves as the Glide-backed media loader for the Boxing picker. Thumbnails load straight into the
 * view behind a placeholder. Raw images load as bitmaps, and their outcome goes through
 * BitmapRequestListener to the optional IBoxingCallback. Both paths prefix the absolute path with
 * a file scheme and size the request to the given width and height.
 */
package app.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalterix.vehicle.R
import com.bilibili.boxing.loader.IBoxingCallback
import com.bilibili.boxing.loader.IBoxingMediaLoader

class GlideImageLoader : IBoxingMediaLoader {
    @SuppressLint("CheckResult")
    override fun displayThumbnail(img: ImageView, absPath: String, width: Int, height: Int) {
        val path = "file://$absPath"
        // Any exception thrown while building or starting the request is printed and swallowed, so
        // the caller never sees it.
        try {
            Glide.with(img.context)
                .load(path)
                .apply(RequestOptions().placeholder(R.drawable.ic_boxing_default_image).dontAnimate().override(width, height))
                .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun displayRaw(
        img: ImageView,
        absPath: String,
        width: Int,
        height: Int,
        listener: IBoxingCallback?
    ) {
        val path = "file://$absPath"
        val options = RequestOptions()
        // Unlike displayThumbnail, nothing catches exceptions here, so they reach the caller.
        Glide.with(img.context)
            .asBitmap()
            .apply(options.override(width, height))
            .load(path)
            .listener(BitmapRequestListener(listener, img))
            .into(img)
    }

    class BitmapRequestListener(
        private val listener: IBoxingCallback?,
        private val imageView: ImageView
    ) : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true tells Glide the result is handled, which is why the bitmap is set on
            // the view by hand here. With no callback it returns false, and Glide's target sets
            // the image itself.
            return if (resource != null && listener != null) {
                imageView.setImageBitmap(resource)
                listener.onSuccess()
                true
            } else {
                false
            }
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Returning true keeps Glide from running the target's own failure handling. Without a
            // callback, false leaves the failure to the target.
            return if (listener != null) {
                listener.onFail(e)
                true
            } else {
                false
            }
        }

    }
}
