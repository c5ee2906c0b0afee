/*
 * Stamp image that, when played, fades in while shrinking from five times its size, and half a
 * second later shakes a given container. The shake runs on the passed layout, not on the stamp, so
 * the surrounding area moves.
 */
package com.zalterix.vehicle.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.zalterix.vehicle.R

class SealImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
):AppCompatImageView(context, attrs) {
    fun playSealAnimation(widowLayout: ViewGroup) {
        this.visibility = VISIBLE
        val animatorSet = AnimatorSet()
        // With keyframes 0, 1, 1 over 1000 ms, the fade and the 5x-to-1x scale finish at 500 ms
        // and then hold.
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 1f)
        alpha.duration = 1000
        val rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, -30f)
        rotation.duration = 100
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 5f, 1f, 1f)
        scaleY.duration = 1000
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 5f, 1f, 1f)
        scaleX.duration = 1000
        animatorSet.playTogether(alpha, scaleY, scaleX)
        animatorSet.start()
        // The 500 ms delay matches the point where fade and scale reach their final values, so the
        // shake starts as the stamp lands.
        widowLayout.postDelayed(
            Runnable { //页面震动
                startShakeAnimation(
                    this,
                    widowLayout
                )
            }, 500
        )
    }

    companion object{
        private fun startShakeAnimation(sealImageView: SealImageView, windowLayout: ViewGroup){
            val shake = AnimationUtils.loadAnimation(
                sealImageView.context,
                R.anim.shake_anim
            )
            // This replaces any interpolator from the animation resource with two cycles across
            // the animation's duration.
            val interpolator = CycleInterpolator(2f)
            shake.interpolator = interpolator
            windowLayout.startAnimation(shake)
        }
    }
}
