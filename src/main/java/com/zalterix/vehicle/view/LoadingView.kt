/*
 * Spins its image while loading runs.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that turns round its centre while loading runs.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun startAnimation() {
        // Pivot at half the width and half the height, the centre; one turn per 1000 ms, repeated
        // without end at a steady speed.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stopAnimation() {
        // Clearing the animation stops the spin and leaves the view as it is without the rotation.
        clearAnimation()
    }
}
