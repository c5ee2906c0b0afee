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

import w1.h_2
import w1.l_2

/**
 * 照片 工具
 */
object GlideImageLoader {
    fun loadImage(
        image: ImageView,
        width: Int,
        height: Int, url: String
    ) {
        // The image is decoded at width x height, with the two drawables and the cache strategy
        // set on this request.
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .y(R.mipmap.ic_empty_picture)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .x0(R.mipmap.ic_image_loading)
                    .i()
            )
            .into(image)
    }

    fun loadImageWithTransform(
        image: ImageView, url: String?,
        transform: h_2 = l_2()
    ) {
        // Same as loadImage but with no size override; the transform defaults to l_2.
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .y(R.mipmap.ic_empty_picture)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .x0(R.mipmap.ic_image_loading)
                    .M0(transform)
            )
            .into(image)
    }

    /**
     * Returns an unstarted builder, so the caller must start it; SIZE_ORIGINAL by default keeps
     * the source dimensions.
     */
    fun getBitmapRequest(
        context: Context,
        url: String,
        transform: h_2 = l_2(),
        width: Int = SIZE_ORIGINAL,
        height: Int = SIZE_ORIGINAL
    ): RequestBuilder<Bitmap> {
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .M0(transform)
                    .override(width, height)
            )
    }
}
