/*
 * Shows a signature image in an inflated layout and collapses the view when there is no image
 * source.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.ext.loadImage
import com.zalterix.vehicle.databinding.CustomOrderSignLayoutBinding

class OrderSignView @JvmOverloads constructor(
    context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0
):FrameLayout(context,attrs,defStyleAttr) {
    private val binding=CustomOrderSignLayoutBinding.inflate(LayoutInflater.from(context),this,true)

    fun setSignInfo(sign:String?){
        // Visibility is set before loading, so null or empty input hides the view with GONE;
        // loadImage is still called with that value.
        visibility=if(sign.isNullOrEmpty())GONE else VISIBLE
        binding.signImage.loadImage(context,sign)
    }

}
