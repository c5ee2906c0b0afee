/*
 * Shows each URL in the given list as a full-size banner page. onCreateHolder builds a bare
 * ImageView that fills its parent. onBindView then has Glide load the URL into it, with the same
 * default drawable shown while loading and on failure.
 */
package com.zalterix.vehicle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.zalterix.vehicle.R

class BannerImageAdapter(imageUrls: List<String>) : BannerAdapter<String, BannerImageAdapter.ImageHolder>(imageUrls) {

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Glide.with(view) ties the request to this view, so rebinding a recycled holder replaces
        // the earlier load into it.
        Glide.with(holder.imageView)
            .load(data)
            .placeholder(R.drawable.icon_location_default)
            .error(R.drawable.icon_location_default)
            .centerCrop()
            .into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast needs the holder's view to be an ImageView, which onCreateHolder always
         * supplies.
         */
        var imageView: ImageView = view as ImageView

    }

}
