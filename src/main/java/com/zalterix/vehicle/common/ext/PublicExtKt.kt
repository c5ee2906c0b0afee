/*
 * Extension helpers for Android views, text, collections and LiveData. A phone TextView becomes a
 * clickable span. Tapping it asks for the call permission and hands the number to
 * DialPermissionCallback, which opens the dialer. collapseView and expandView share state through
 * the view's tag: collapse stores the height there and expand reads it back, so collapse must come
 * first. The remaining converters are independent and map null or empty strings to a default.
 */
package com.zalterix.vehicle.common.ext

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import app.cardholder.RowSetting
import java.math.BigDecimal
import app.util.CheckUtil

/**
 * Invalid numbers get a dash and no spans, while valid ones are coloured with colorPrimary and
 * made tappable.
 */
fun TextView.setPhoneLink(context: Context, phone: String) {
    if (!CheckUtil.isValidPhoneNumber(phone)) {
        text = "-" // 无效号码显示为 "-"
        return
    }

    val spannable = SpannableString(phone)
    spannable.setSpan(
        ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
        0,
        phone.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(object : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor // 设置超链接颜色
            ds.isUnderlineText = false // 去掉下划线
        }

        override fun onClick(widget: View) {
            // 处理点击事件
            App.permissionRequest
                .permission(listOf(Manifest.permission.CALL_PHONE))
                .request(DialPermissionCallback(phone, context))
        }

    }, 0, phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = spannable
    // Without LinkMovementMethod the TextView does not forward touches to the ClickableSpan, so
    // onClick would never fire.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Merges several LiveData into one whose value is transform applied to the latest value of every
 * source, and re-runs it whenever any single source emits.
 */
inline fun <reified T, R> combineLiveData(
    array: Array<LiveData<T>>,
    noinline transform: (Array<T?>) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()

    // 将数组内的所有独立的输入值保存起来，跟踪所有可能性改变
    val values = arrayOfNulls<T>(array.size)

    // Seeds each slot with the source's current value, so the first emission already sees the
    // other sources' values, or null where a source has none yet.
    for (index in array.indices) {
        values[index] = array[index].value
    }

    // MediatorLiveData rejects the same LiveData added twice with different observers, so the
    // array must not contain duplicates.
    for (index in array.indices) {
        val source = array[index]
        result.addSource(source, object : Observer<T> {
            override fun onChanged(t: T) {
                values[index] = t
                // A copy is passed so that a transform which keeps the array does not see it
                // change on later emissions.
                result.setValue(transform(values.copyOf()))
            }
        })
    }
    return result
}

/**
 * Returns an unstarted animator that writes each animated height into the view's layout params;
 * reassigning layoutParams is what makes the view lay out again at the new height.
 */
fun createHeightAnimator(view: View, start: Int, end: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(start, end)
    animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
        val value = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.layoutParams = layoutParams
    })
    return animator
}

/**
 * Precondition: collapseView must have run on this view first, because the target height comes
 * from its tag, and any non-Int tag makes the cast throw. The view ends at a fixed pixel height,
 * not its former layout mode.
 */
fun expandView(view: View) {
    view.visibility = View.VISIBLE
    val height = view.tag as Int
    createHeightAnimator(view, 0, height).start()
}

fun collapseView(view: View) {
    val height = view.height
    view.tag = height // Store current height to expand later
    val animator = createHeightAnimator(view, height, 0)
    // Visibility switches to GONE only after the height reaches 0, so the shrinking stays visible
    // during the animation.
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
    animator.start()
}

/**
 * Only the first RowGroupLayout child is searched, and its answer, even null, is returned without
 * checking later children.
 */
fun ViewGroup.findField(fieldName: String) : RowSetting? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RowGroupLayout) {
            return child.findRowByField(fieldName)
        }
    }
    return null
}

/**
 * Uses the same first-match rule as findField; the cast to T is unchecked, so a wrong T fails
 * where the result is used, not here.
 */
fun <T : View> ViewGroup.findView(fieldName: String) : T ? {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RowGroupLayout) {
            return child.findRowViewByField(fieldName) as T?
        }
    }
    return null
}

/**
 * Uses an explicit iterator so matches can be removed while iterating; returns false for an empty
 * collection or when nothing matches.
 */
inline fun <T> MutableCollection<T>.removeWhere(filter: (T) -> Boolean): Boolean {
    val iterator = iterator()
    var removed = false
    while (iterator.hasNext()) {
        if (filter(iterator.next())) {
            iterator.remove()
            removed = true
        }
    }
    return removed
}

/**
 * Treats the string as a percentage off: "15" gives 1 - 15/100 = 0.85, while null or non-numeric
 * input gives 1.0.
 */
val String?.toDiscountRate: Double
    get() = 1.0 - (this?.toDoubleOrNull() ?: 0.0) / 100
/**
 * Converts with Resources.getSystem() metrics, not a Context's; at density 2.0, 8.dp is 16f.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
/**
 * Null and the empty string both give "-", and any other string, including one made only of
 * spaces, is returned unchanged.
 */
val String?.emptyToDash: String
    get() = if (TextUtils.isEmpty(this)) "-" else (this ?: "")
/**
 * Only null, "" and "." map to zero; other unparsable text such as "1,5" makes the BigDecimal
 * constructor throw NumberFormatException.
 */
fun String?.toBigDecimalOrZero() =
    if (this == null || this == "" || this == ".") BigDecimal(0) else BigDecimal(this)
fun String?.toFloatOrZero() =
    if (this == null || this.length == 0) 0f else this.toFloat()
fun String?.toDoubleOrZero() = this?.toDoubleOrNull() ?: 0.0
