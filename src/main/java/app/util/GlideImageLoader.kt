/*
 * Wraps Glide requests that load images by URL. The two view loaders set the same loading
 * placeholder and error image, cache with DiskCacheStrategy.ALL and start the request into the
 * given ImageView at once. They differ only in whether the size is overridden and which
 * transformation runs. getBitmapRequest instead builds a bitmap request that has not been started
 * and sets no placeholder or cache option, so the caller must finish it with into() or submit().
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.zalterix.vehicle.R

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 照片 工具
 */
object GlideImageLoader {
    /**
     * The image is brought to width by height and center-cropped, so it fills those bounds without
     * distortion; ALL keeps both the downloaded data and the resized result on disk.
     */
    fun loadImage(
        image: ImageView,
        width: Int,
        height: Int, url: String
    ) {
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_empty_picture)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_image_loading)
                    .centerCrop()
            )
            .into(image)
    }

    fun loadImageWithTransform(
        image: ImageView, url: String?,
        transform: BitmapTransformation = CenterCrop()
    ) {
        // Same as loadImage but with no size override; the transform defaults to CenterCrop.
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_empty_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_image_loading)
                    .transform(transform)
            )
            .into(image)
    }

    /**
     * width and height default to SIZE_ORIGINAL, which keeps the source dimensions; passing both
     * makes the override a target size for the transform, so the default CenterCrop crops to
     * exactly that box.
     */
    fun getBitmapRequest(
        context: Context,
        url: String,
        transform: BitmapTransformation = CenterCrop(),
        width: Int = SIZE_ORIGINAL,
        height: Int = SIZE_ORIGINAL
    ): RequestBuilder<Bitmap> {
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .transform(transform)
                    .override(width, height)
            )
    }
}
