/*
 * Shows a small centred one-character tag whose background, character and colour come from one of
 * three setters. Each setter shows the tag only when its own condition holds, and hides it with
 * GONE otherwise.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx

class OrderTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int=0
):AppCompatTextView(context,attrs,defStyleAttr) {
    init {
        // Font padding is turned off and 4dp of bottom padding is added, which lifts the glyph
        // inside the tag background.
        gravity=Gravity.CENTER
        includeFontPadding=false
        setPadding(0,0,0,4.dpToPx().toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
    }

    fun setShowException(show:Boolean){
        if(show){
            setBackgroundResource(R.mipmap.bg_exception_tag)
            text="异"
            setTextColor(ResourceUtils.getColor(R.color.color_ff3f20))
        }
        // Styling is applied only when show is true. Hiding keeps the previous background and
        // text, so a later call to any setter overwrites them.
        visibility=if(show)VISIBLE else GONE
    }

    fun setShowSign(status:Int){
        var shouldShow=false
        // Only status 2 shows the sign tag; every other value hides it.
        if(status==2){
            shouldShow=true
            setBackgroundResource(R.mipmap.bg_sign_tag)
            text="签"
            setTextColor(ResourceUtils.getColor(R.color.color_green_15B67E))
        }
        visibility=if(shouldShow)VISIBLE else GONE
    }

    fun setShowSupplementary(supplementary:String?){
        var shouldShow=false
        // Only the strings "1" and "2" show the tag; null, empty or any other string hides it.
        if(supplementary=="1"||supplementary=="2"){
            shouldShow=true
            setBackgroundResource(R.mipmap.bg_suppelmentary_tag)
            text="补"
            setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
        }
        visibility=if(shouldShow)VISIBLE else GONE
    }
}
