/*
 * A form field that shows a value text with a hint and an optional unit label, filled from the
 * bound FormItem. updateViews fills all three on binding. onFormSettingChanged refreshes only the
 * value text and passes the changed item to the ItemBinder.
 */
package com.zalterix.dynamic.form.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.view.BaseFormView
import app.form2.FormItem

class CounterFormView : BaseFormView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var showTextView: AppCompatTextView? = null
    private var unitTextView: AppCompatTextView? = null


    override fun getLayoutId(): Int = R.layout.view_form_counter

    override fun findViews() {
        showTextView = findViewById(R.id.tvShowText)
        unitTextView = findViewById(R.id.tvUnitText)
    }

    override fun updateViews() {
        showTextView?.text = formSetting?.showText
        showTextView?.hint = formSetting?.hintText
        // The unit label is only ever made visible here; a blank unit leaves it with the layout's
        // own visibility.
        if (!formSetting?.unitText.isNullOrBlank()) {
            unitTextView?.visibility = VISIBLE
            unitTextView?.text = formSetting?.unitText
        }
    }

    override fun onFormSettingChanged(configInfo: FormItem) {
        showTextView?.text = formSetting?.showText
        // Every change reported by the FormItem is forwarded to the binder, even if only
        // visibility changed.
        mOnDynamicFormListener?.onItemUpdated(configInfo)
    }
}
