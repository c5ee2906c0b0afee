package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five-star rating in whole stars. onRatingChangeListener gets each rating the user picks; a bar
 * that is not clickable only shows its stars.
 */
class HiRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    var onRatingChangeListener: ((Float) -> Unit)? = null

    init {
        numStars = 5
        stepSize = 1f
        onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) onRatingChangeListener?.invoke(rating)
        }
    }

    fun setStar(star: Float) {
        rating = star
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        setIsIndicator(!clickable)
    }
}
