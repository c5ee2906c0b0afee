package com.zalterix.dynamic.form.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.view.BaseFormView
import app.form2.FormItem

class TextChildView : BaseFormView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var textView: AppCompatTextView? = null
    private var clearIcon: AppCompatImageView? = null
    private var unitText: AppCompatTextView? = null

    override fun findViews() {
        textView = findViewById(R.id.tvShowText)
        clearIcon = findViewById(R.id.ivClear)
        unitText = findViewById(R.id.tvUnitText)
    }

    override fun updateViews() {
        textView?.text = formSetting?.showText
        textView?.hint = formSetting?.hintText

        // A custom background clears the hint, so the hint shows only with the layout's own
        // background.
        formSetting?.valueBackgroundRes?.let {
            textView?.hint = null
            textView?.setBackgroundResource(it)
        }
        formSetting?.showTextColor?.let {
            textView?.setTextColor(ContextCompat.getColor(context, it))
        }
        // A null or blank unitText leaves the unit view as the layout sets it.
        if (formSetting?.unitText?.isBlank() == false) {
            unitText?.visibility = View.VISIBLE
            unitText?.text = formSetting?.unitText
        }
    }

    /**
     * Redraws from this view's own setting, then reports the item that was passed in.
     */
    override fun onFormSettingChanged(formSetting: FormItem) {
        refreshView()
        mOnDynamicFormListener?.onItemUpdated(formSetting)
    }

    override fun getLayoutId(): Int = R.layout.view_form_text
}
