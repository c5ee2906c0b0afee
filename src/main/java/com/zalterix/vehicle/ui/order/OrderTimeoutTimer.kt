/*
 * Counts down an order's timeout. Once per second it rewrites the fragment's timer text as prefix,
 * formatted remaining time and suffix, with only the time coloured red. When the countdown ends it
 * shows loading, reloads the order details using the fragment's order id and type, and hides the
 * timer view.
 */
package com.zalterix.vehicle.ui.order

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zalterix.vehicle.R
import app.vehicle.utils.ResourceUtils
import app.util.DateTimeUtil

class OrderTimeoutTimer(
    private val millis: Long,
    private val fragment: OrderDetailsFragment
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Adding 1 rounds up, so 4,500 ms left shows 5 seconds and a tick never shows 0.
        val remainingSeconds = millisUntilFinished / 1000 + 1
        val preText = fragment.getString(R.string.order_timeout_before)
        val sufText = fragment.getString(R.string.order_timeout_after)
        val formatTime = DateTimeUtil.formatSeconds(remainingSeconds).orEmpty()
        val text = preText + formatTime + sufText
        // 创建SpannableString
        val spannableString = SpannableString(text)

        // 设置特定部分的颜色
        val startIndex = preText.length
        val endIndex = startIndex + formatTime.length
        val color = ResourceUtils.getColor(R.color.red)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fragment.binding.tvTimerValue.text = spannableString
    }

    override fun onFinish() {
        fragment.run {
            showLoading()
            getViewModel().getOrderDetails(getOrderId(), getOrderType())
            binding.tvTimerValue.visibility = View.GONE
        }
    }
}
