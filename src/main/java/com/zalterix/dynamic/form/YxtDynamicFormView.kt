package com.zalterix.dynamic.form

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import app.form2.FormItem
import app.item.ItemBinder
import com.zalterix.dynamic.form.view.BaseFormView
import com.zalterix.dynamic.form.widget.InputMultiChildView
import com.zalterix.dynamic.form.widget.InputSingleFormView
import com.zalterix.dynamic.form.widget.SelectionSingleChildView
import com.zalterix.dynamic.form.widget.TextChildView
import com.zalterix.dynamic.form.widget.TextSelectionChildView

class YxtDynamicFormView : NestedScrollView {
    private var onDynamicFormListener: ItemBinder? = null
    private val formSettingsByKey: MutableMap<String, FormItem> = HashMap()
    val formSettingList: MutableList<FormItem> = ArrayList()
    private var enableScroll = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {}

    /**
     * Keys are item form keys filled in by renderForm, so lookups before rendering return null.
     */
    fun findFormSetting(formKey: String): FormItem? = when {
        formSettingsByKey.containsKey(formKey) -> formSettingsByKey[formKey]
        else -> null
    }

    fun setFormData(data: List<FormItem>) {
        formSettingList.clear()
        formSettingList.addAll(data)
        renderForm(data)
    }

    fun postScrollToBottom() {
        // Posting defers the scroll until the new content has been laid out and its height is
        // known.
        post {
            fullScroll(View.FOCUS_DOWN)
        }
    }

    /** Brings the form back to its first item, e.g. after a check of its items has failed. */
    fun reset() {
        post { fullScroll(View.FOCUS_UP) }
    }

    fun resetValidation() = reset()

    /**
     * When disabled, touches pass through to the children without scrolling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = if (enableScroll) {
        super.onInterceptTouchEvent(ev)
    } else {
        false
    }

    override fun onTouchEvent(ev: MotionEvent?) = if (enableScroll) {
        super.onTouchEvent(ev)
    } else {
        false
    }

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    fun setOnDynamicFormListener(listener: ItemBinder) {
        onDynamicFormListener = listener
    }

    fun renderForm(list: List<FormItem>) {
        formSettingsByKey.clear()
        val linear = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            removeAllViews()
        }
        list.forEachIndexed { index, formSetting ->
            // Type 0 is a custom item whose view comes from the listener
            if (formSetting.formType == 0) {
                // With no listener, or a null view, the type 0 item is left out and never enters
                // the formKey lookup.
                onDynamicFormListener?.createItemView(formSetting)?.run {
                    linear.addView(this)
                }
                return@forEachIndexed
            }
            val view: BaseFormView = when (formSetting.formType) {
                2 -> TextSelectionChildView(context)
                3 -> InputSingleFormView(context)
                4 -> InputMultiChildView(context)
                5 -> SelectionSingleChildView(context)
                else -> TextChildView(context)
            }
            view.apply {
                if (!formSetting.formKey.isNullOrEmpty()) {
                    // Keyed by formKey; a later item with the same key replaces the earlier one.
                    formSettingsByKey[formSetting.formKey!!] = formSetting
                }
                setFormSetting(formSetting)
                // The listener is copied at render time, so setting it later won't reach views
                // already built.
                setOnDynamicFormListener(this@YxtDynamicFormView.onDynamicFormListener)
                linear.addView(this)
            }
        }
        // Needed because NestedScrollView allows only one direct child.
        removeAllViews()
        addView(linear)
    }
}
