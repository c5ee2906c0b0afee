/*
 * Image view that flips around its X axis on each click and reports the new state, 0 or 1, through
 * rotationClick.
 */
package com.zalterix.vehicle.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class RotationImageView @JvmOverloads constructor(
    context: Context,
 attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {
    companion object{
        private fun handleClick(view:RotationImageView,v:View){
            view.toggleRotation()
        }
    }
    var rotationStatus: Int = 0
    var rotationClick: ((status:Int) -> Unit)? = null

    init {
        setOnClickListener{
            handleClick(this,it)
        }
    }

    fun toggleRotation(){
        // A new animator is built on every call. start runs 0 to 180 and reverse runs 180 to 0, so
        // rotationStatus records the end the flip finishes at.
        val rotationAnimator =
            ObjectAnimator.ofFloat(this, "rotationX", 0.0f, 180f)
        if(rotationStatus==0){
            rotationStatus = 1
            rotationAnimator.start()
        }else{
            rotationStatus = 0
            rotationAnimator.reverse()
        }
        // The callback fires right after the animation begins, not when it ends.
        rotationClick?.invoke(rotationStatus)
    }
}
