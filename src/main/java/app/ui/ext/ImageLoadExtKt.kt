/*
 * Glide loading helpers for ImageViews, sharing one top-level RequestOptions that holds center
 * crop and a default error drawable. Each call builds a request for the given context and model,
 * merges options into it and loads into the receiving view.
 */
package app.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalterix.vehicle.R

fun ImageView.loadLocationImage(path: String?) {
    Glide.with(context).load(path).error(R.drawable.icon_location_default).
        placeholder(R.drawable.icon_location_default).centerCrop().into(this)
}

/**
 * Shared by every helper that applies it; it is locked the first time loadImageCached runs.
 */
val defaultRequestOptions = RequestOptions().centerCrop()
    .error(R.drawable.icon_location_default)
@SuppressLint("CheckResult")
fun ImageView.loadImageCached(context: Context,path: String) {
    defaultRequestOptions.lock()
    Glide.with(context).load(path).apply(defaultRequestOptions).into(this)
}

fun ImageView.loadImageWithRadius(context: Context,path: String,radius:Int = 32) {
    // The default options are applied before the center-crop and rounded-corner transform.
    Glide.with(context).load(path).apply(defaultRequestOptions).apply(
        RequestOptions.bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(radius))))
        .into(this)
}
/**
 * Builds its own options rather than the shared ones, caching both source and transformed images
 * on disk and showing the default drawable while loading and on error.
 */
fun ImageView.loadImageWithPlaceholder(context: Context, model: Any?) {
    Glide.with(context).load(model)
        .apply(RequestOptions().error(R.drawable.icon_location_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.icon_location_default)
            .transform(RoundedCorners(2))
            .centerCrop()).into(this)
}
fun ImageView.loadImage(context: Context,model: Any?) {
    Glide.with(context).load(model).apply(
        defaultRequestOptions)
        .into(this)
}
