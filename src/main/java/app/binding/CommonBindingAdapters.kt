/*
 * Data binding adapters that turn layout attributes into calls on views: an animated slide and
 * fade, click listeners including one that drops repeated taps, image loading through
 * GlideImageLoader with an optional circle crop or rounded corners, and setters that pass values
 * on to custom views. Each adapter runs again whenever its bound expression changes, and the click
 * adapters replace the previous listener rather than adding to it. Where two adapters share an
 * attribute name, such as count, data binding picks the one whose receiver type matches the view.
 */
@file:JvmName("CommonBindingAdapters")

package app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ui.ext.getLastClickTime
import app.ui.ext.loadImageWithPlaceholder
import app.ui.ext.setLastClickTime
import app.util.GlideImageLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hyphenate.easeui.widget.AvatarLayout
import com.zalterix.dynamicui.view.CounterView
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.view.LeaveStatusView
import com.zalterix.vehicle.view.ProcessedStatusView
import com.zalterix.vehicle.view.RedPointRadioButton

@BindingAdapter("moveLeft")
fun ViewGroup.setMoveLeft(moveLeft: Boolean) {
    if (tag == null) {
        tag = true
    }
    // Slides the whole group left by its own measured width, animated, and false animates it back
    // to its resting position. Before the first measure pass measuredWidth is 0, so true then
    // leaves the group where it is.
    if (moveLeft) {
        animate().translationX(-measuredWidth.toFloat())
    } else {
        animate().translationX(0f)
    }
}

//<ImageView app:visibility="@{true}"/>
@BindingAdapter("visibility")
fun View.setVisibility(visibility: Boolean) {
    if (tag == null) {
        tag = true
    }
    // Only alpha is animated, so a faded-out view still takes its layout space and still receives
    // touches.
    if (visibility) {
        this.animate().alpha(1f)
    } else {
        this.animate().alpha(0f)
    }
}

@BindingAdapter("onClickView")
fun View.setOnClickView(action: (View) -> Unit) {
    setOnClickListener { action.invoke(it) }
}

@BindingAdapter("onClick")
fun View.setOnClick(listener: View.OnClickListener?) {
    setOnClickListener(listener)
}

@BindingAdapter("bindClick")
fun View.bindClick(listener: View.OnClickListener?) {
    setOnClickListener(listener)
}

//防连点
@BindingAdapter("onSingleClickView")
fun View.setOnSingleClickView(listener: View.OnClickListener) {
    //时间范围
    val MIN_CLICK_DELAY_TIME = 800
    // Example: if the last accepted click was at 1000 ms and the next comes at 1500 ms, elapsed is
    // 500, which is not above 800. That click is dropped and the stored time stays 1000. Checkable
    // views skip this check entirely.
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - getLastClickTime()
        //大于最小间隔时间 或 是 Checkable
        if (elapsedTime > MIN_CLICK_DELAY_TIME || this is Checkable) {
            // Stored only for accepted clicks, so the 800 ms window counts from the last click
            // that actually ran.
            setLastClickTime(currentClickTime)
            listener.onClick(this)
        }
    }
}

@BindingAdapter("processedStatus")
fun ProcessedStatusView.setProcessedStatus(id: Int) {
    setProcessedStatus(id)
}

@BindingAdapter("avatar")
fun AvatarLayout.setAvatar(avatar: String?) {
    setAvatarValue(avatar)
}

@BindingAdapter("imageResId")
fun ImageView.setImageResId(resId: Int) {
    setImageResource(resId)
}

@BindingAdapter("circleImage")
fun ImageView.setCircleImage(url: String?) {
    GlideImageLoader.loadImageWithTransform(
        this, url,
        CircleCrop()
    )
}

@BindingAdapter("count")
fun CounterView.setCount(count: Int) {
    setCounterNumber(count)
}

@BindingAdapter("image")
fun ImageView.setImage(url: String?) {
    GlideImageLoader.loadImageWithTransform(this, url)
}

@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String?) {
    GlideImageLoader.loadImageWithTransform(this, url)
}

/**
 * When a layout sets both image and rounded, this adapter handles them together. The rounded value
 * goes through dpToPx and is truncated to the Int that RoundedCorners takes.
 */
@BindingAdapter("image", "rounded")
fun ImageView.setRoundedImage(url: String?, rounded: Int) {
    GlideImageLoader.loadImageWithTransform(
        this, url,
        RoundedCorners(dpToPx(rounded).toInt())
    )
}

@BindingAdapter("leaveStatus")
fun LeaveStatusView.setLeaveStatus(status: Int) {
    setLeaveStatus(status)
}

@BindingAdapter("count")
fun RedPointRadioButton.setRedPointCount(count: String?) {
    // A null count becomes an empty string.
    countText = count ?: ""
}

@BindingAdapter("vehicleImage")
fun ImageView.setVehicleImage(url: String?) {
    loadImageWithPlaceholder(context, url)
}
