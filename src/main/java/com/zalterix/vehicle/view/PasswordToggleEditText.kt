/*
 * Password field with a trailing eye icon that reveals the typed text only while a finger is held
 * on the icon. The icon is kept in toggleDrawable. It sits in the right compound slot only when
 * the focus and text-change callbacks, which the view registers on itself in init, call for it.
 * Touch handling swaps the icon and the transformation method between press and release. The event
 * then always goes on to the normal EditText handling.
 */
package com.zalterix.vehicle.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Selection
import android.text.TextWatcher
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalterix.vehicle.R

class PasswordToggleEditText @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs), View.OnFocusChangeListener,
    TextWatcher {
    /**
     * This is the current trailing icon. Each assignment is followed by setBounds, because
     * setCompoundDrawables uses the drawable's existing bounds.
     */
    private var toggleDrawable: Drawable? = null
    /**
     * The left, top and bottom drawables are kept; only the right slot switches between
     * toggleDrawable and null.
     */
    private fun setToggleIconVisible(visible: Boolean) {
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) toggleDrawable else null,
            compoundDrawables[3]
        )
    }

    fun reset() {}
    /**
     * The view swings horizontally by up to 10px around its position. CycleInterpolator repeats
     * the sine cycle counts times within 500 ms.
     */
    fun createShakeAnimation(counts: Int): Animation {
        val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 500
        return translateAnimation
    }

    fun shake() {
        val animation = createShakeAnimation(3)
        setAnimation(animation)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setToggleIconVisible(text!!.length > 0)
        } else {
            setToggleIconVisible(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch logic runs only while the icon is in the right slot, which means text is
        // non-empty.
        if (compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The hit test uses x only. A press counts when it falls in the icon-wide strip
                // just left of the right padding. For example, width 300, paddingRight 20 and icon
                // width 40 accept x between 240 and 280.
                val isInnerWidth =
                    event.x > width - paddingRight - toggleDrawable!!.intrinsicWidth &&
                            event.x < width - paddingRight
                if (isInnerWidth) {
                    toggleDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.login_password_show
                    )
                    toggleDrawable!!.setBounds(
                        0,
                        0,
                        toggleDrawable!!.intrinsicWidth,
                        toggleDrawable!!.intrinsicHeight
                    )
                    // The text shows unmasked while the finger is down, and the cursor is then put
                    // back at the end.
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    postInvalidate()
                    val content = text
                    if (content != null) {
                        Selection.setSelection(content, content.length)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // Any release restores the hide icon and masking, even one away from the icon, so
                // the text stays visible only during the press.
                toggleDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.login_password_hide
                )
                toggleDrawable!!.setBounds(
                    0,
                    0,
                    toggleDrawable!!.intrinsicWidth,
                    toggleDrawable!!.intrinsicHeight
                )
                transformationMethod = PasswordTransformationMethod.getInstance()
                postInvalidate()
                setSelection(text!!.length)
            }
        }
        // The event always reaches the base class, so cursor placement, focus and keyboard
        // handling keep working.
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The icon appears as soon as the text is non-empty and disappears when it is cleared,
        // whatever the focus state.
        setToggleIconVisible(s.length > 0)
    }

    override fun afterTextChanged(s: Editable?) {}

    init {
        // A right drawable given in XML is used if present; otherwise the hide icon is used. The
        // icon starts hidden, and long-click is turned off.
        toggleDrawable = compoundDrawables[2]
        if (toggleDrawable == null) {
            toggleDrawable = ContextCompat.getDrawable(context, R.drawable.login_password_hide)
        }
        toggleDrawable!!.setBounds(
            0,
            0,
            toggleDrawable!!.intrinsicWidth,
            toggleDrawable!!.intrinsicHeight
        )
        setToggleIconVisible(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
        isLongClickable = false
    }
}
