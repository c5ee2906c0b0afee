package com.zalterix.dynamic.form.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.view.BaseFormView
import app.form2.FormItem

class TextSelectionChildView : BaseFormView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var textRoot: FrameLayout? = null
    private var textView: AppCompatTextView? = null

    override fun findViews() {
        this.textView = findViewById(R.id.tvShowText)
        this.textRoot = findViewById(R.id.flShowTextRoot)
        // Clicks hand the item to the listener. formSetting must be non-null by the time of a
        // click, or the !! throws.
        this.textRoot?.setOnClickListener {
            mOnDynamicFormListener?.bind(formSetting!!)
        }
    }

    override fun updateViews() {
        this.textView?.text = formSetting?.showText
        this.textView?.hint = formSetting?.hintText

        // A custom background clears the hint, as in TextChildView.
        formSetting?.valueBackgroundRes?.let {
            this.textView?.hint = null
            this.textView?.setBackgroundResource(it)
        }
        formSetting?.showTextColor?.let {
            this.textView?.setTextColor(ContextCompat.getColor(context, it))
        }
    }

    /**
     * Redraws from this view's own setting, then reports the item that was passed in.
     */
    override fun onFormSettingChanged(formSetting: FormItem) {
        this.refreshView()
        mOnDynamicFormListener?.onItemUpdated(formSetting)
    }

    override fun getLayoutId(): Int = R.layout.view_form_text_selection
}
