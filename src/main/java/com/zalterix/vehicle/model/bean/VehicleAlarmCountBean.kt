/*
 * Carries vehicle and alarm counts and turns one of them into a styled summary line. getCount maps
 * a type code to a count. alarmCountText builds the text, then makes the numbers larger, bold and
 * blue, finding their positions from the lengths of the prefix and the number strings. Type 0
 * shows the vehicle total and the alarm count, and any other type shows only the chosen count.
 */
package com.zalterix.vehicle.model.bean

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.util.Logger
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R

data class VehicleAlarmCountBean(
    val all : Int,
    val all_vehicle : Int,
    val no_task : Int?,
    val offline : Int?,
    val outage : Int,
    val over_speed : Int?
){
    /**
     * Codes 0 to 4 map to all, over_speed, offline, no_task and outage, and any other code falls
     * back to all; the nullable fields can yield null.
     */
    private fun getCount(type: Int):Int?{
        return  when(type){
            0->all
            4-> outage
            3-> no_task
            2-> offline
            1-> over_speed
            else-> all
        }
    }

    //报警提示文字：vehicle总数， 报警提示 alarmCount 条
    fun alarmCountText(type: Int = 0,hint : String = "报警"): SpannableString {
        Logger.logInfo("报警车辆学哦夏陌  type: $type    车辆数量：${getCount(type)}")
        // The offsets below depend on the exact wording and spacing of content, so any change to
        // the text means recomputing every span index.
        if (type == 0){
            val content ="共 $all_vehicle 辆车，${getCount(type)} 条$hint"
            val alarmCount = SpannableString(content)
            // The +1 takes in the space after the number, so with all_vehicle = 12 the span covers
            // indices 2 to 4, "12 ".
            val span = "共 ".length + all_vehicle.toString().length+1
            alarmCount.setSpan(
                RelativeSizeSpan(1.4f),
                "共 ".length,
                span,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            alarmCount.setSpan(
                StyleSpan(Typeface.BOLD),
                "共 ".length,
                span,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            alarmCount.setSpan(
                ForegroundColorSpan( ResourceUtils.getColor(R.color.color_1677FF)),
                "共 ".length,
                span,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Skips the three characters "辆车，" to land on the count. In the example alarmCountStart = 8,
            // which is the "5".
            val alarmCountStart = span + 3
            val alarmCountSpan = alarmCountStart + getCount(type).toString().length+1
            alarmCount.setSpan(
                RelativeSizeSpan(1.4f),
                alarmCountStart,
                alarmCountSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            alarmCount.setSpan(
                StyleSpan(Typeface.BOLD),
                alarmCountStart,
                alarmCountSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            alarmCount.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_1677FF)),
                alarmCountStart,
                alarmCountSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return  alarmCount
        }else{
            val content ="共 ${getCount(type)} 条$hint"
            val alarmCount = SpannableString(content)
            val prefixLength = "共 ".length
            // A null count renders as "null" and widens the span to four characters; for count 7
            // the text is "共 7 条报警" and span = 4.
            val span = prefixLength + getCount(type).toString().length+1
            alarmCount.setSpan(RelativeSizeSpan(1.4f), prefixLength, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Bold and colour start one character earlier than the size span, so they also cover
            // the space after 共.
            alarmCount.setSpan(StyleSpan(Typeface.BOLD), prefixLength -1, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            alarmCount.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_1677FF)), prefixLength-1, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return  alarmCount
        }
    }
}
