/*
 * An EditText that shows a clear icon as its right compound drawable and clears the text when that
 * icon is tapped. initAttrs reads the styled attributes, then registers this object as its own
 * text watcher and focus listener. From then on, onFocusChange and onTextChanged decide whether
 * the icon is visible. The focused flag and alwaysShowClearIcon are the state those decisions
 * share.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalterix.vehicle.R

class ClearEditText : AppCompatEditText, TextWatcher, View.OnFocusChangeListener {

    /**
     * Set from the cetAlwaysShowClear attribute, and false when that attribute is not set. When
     * true, the icon can show without focus.
     */
    private var alwaysShowClearIcon = false
    /**
     * Mirrors the last focus change. It starts false, so the icon stays hidden at construction
     * unless alwaysShowClearIcon is set.
     */
    private var focused = false
    private var clearIcon: Drawable? = null
    private var leftDrawable: Drawable? = null

    /**
     * Called with the new focus state before the focused field is updated.
     */
    private var focusListener: ((Boolean) -> Unit)? = null

    /** The text as a plain string, "" when empty. */
    val strText: String
        @JvmName("strTextValue") get() = text?.toString() ?: ""

    constructor(context: Context) : super(context) {
        initAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttrs(attrs, defStyle)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyle: Int = 0) {
        // Missing attributes fall back to false, null or 0. The TypedArray is recycled before the
        // drawables are used.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0)
        alwaysShowClearIcon= ta.getBoolean(R.styleable.ClearEditText_cetAlwaysShowClear,false)
        val cd = ta.getDrawable(R.styleable.ClearEditText_cetClearIcon)
        leftDrawable = ta.getDrawable(R.styleable.ClearEditText_cetLeftIcon)
        val textSize = ta.getDimensionPixelSize(R.styleable.ClearEditText_cetHintTextSize, 0)
        ta.recycle()
        clearIcon = cd ?: ContextCompat.getDrawable(context, R.drawable.icon_order_delete_car)
        leftDrawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        // Compound drawables set through setCompoundDrawables need bounds, so both icons get their
        // intrinsic size.
        clearIcon?.setBounds(0, 0, clearIcon?.intrinsicWidth ?: 0, clearIcon?.intrinsicHeight ?: 0)
        addTextChangedListener(this)
        onFocusChangeListener = this
        if (alwaysShowClearIcon) {
            setClearIconVisible((text?.length ?: 0) > 0)
        }else{
            setClearIconVisible(if (focused) (text?.length ?: 0) > 0 else false)
        }
        // The cetHintTextSize attribute, in pixels, resizes only the hint. An AbsoluteSizeSpan
        // over the whole hint leaves the typed text size unchanged.
        if (textSize > 0) {
            if (!hint.isNullOrEmpty()) {
                val ss = SpannableString(hint)
                val ass = AbsoluteSizeSpan(textSize, false)
                ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                hint = ss
                invalidate()
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
       focusListener?.invoke(hasFocus)
        focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(editableText.length > 0)
        } else {
            // On losing focus, the icon follows alwaysShowClearIcon alone, even when the text is
            // empty. The next unfocused text change applies the length check again.
            setClearIconVisible(alwaysShowClearIcon)
        }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val len = editableText.length
        if (focused) {
            setClearIconVisible(len > 0)
        } else {
            // Without focus, the icon shows only when there is text and alwaysShowClearIcon is
            // true.
            setClearIconVisible(if (len > 0) alwaysShowClearIcon else false)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // With no clear icon showing, a tap is handled as usual.
            if (compoundDrawables[2] == null) return super.onTouchEvent(event)
            // The hit area is the right strip between the padding and the text area. For example,
            // with a width of 600, paddingRight 20 and totalPaddingRight 80, a tap at an x between
            // 520 and 580 clears the text.
            if (event.x > width - totalPaddingRight && event.x < width - paddingRight) {
                setText(null)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setClearIconVisible(visible: Boolean) {
        val rightDrawable = if (visible) clearIcon else null
        // The left drawable is always reset to leftDrawable, while the top and bottom drawables
        // keep their current values.
        setCompoundDrawables(leftDrawable, compoundDrawables[1], rightDrawable, compoundDrawables[3])
    }

    fun setOnFocusListener(block:(Boolean)->Unit){
        focusListener = block
    }

    private fun dp2px(dpValue: Int): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取字符串
     */
    fun getStrText(): String {
        return text.toString()
    }
}
