/*
 * Image view that shows one of three status icons for an integer status code.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalterix.vehicle.R

class ProcessedStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
):AppCompatImageView(context,attrs){
    fun setProcessedStatus(status:Int){
        // Only 0, 2 and 4 change the image; any other value leaves the previously set image
        // showing.
        when(status){
            0->{
                setImageResource(R.drawable.icon_orange_message)
            }
            2->{
                setImageResource(R.drawable.icon_red_close)
            }
            4->{
                setImageResource(R.drawable.icon_green_check)
            }
        }
    }
}
