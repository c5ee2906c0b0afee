/*
 * An abstract FrameLayout base for form field views that binds a FormItem to a subclass layout.
 * Every constructor inflates getLayoutId() into the view itself, then calls findViews and
 * bindListeners, in that order. setFormSetting stores the item, registers this view as its
 * FormListener, fills the shared header (title, title color, required marker), calls updateViews
 * and applies the item's display flag. Later onChanged callbacks from the item reapply visibility
 * and pass the item to onFormSettingChanged.
 */
package com.zalterix.dynamic.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalterix.dynamic.form.R
import app.item.ItemBinder
import app.form2.FormItem
import app.form2.FormListener

abstract class BaseFormView : FrameLayout, FormListener {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    var formSetting: FormItem? = null
        private set

    /**
     * Subclasses report edited items to this binder through onItemUpdated.
     */
    protected open var mOnDynamicFormListener: ItemBinder? = null


    fun setOnDynamicFormListener(dynamicFormListener: ItemBinder?) {
        mOnDynamicFormListener = dynamicFormListener
    }


    /**
     * Called by the FormItem this view registered with in setFormSetting.
     */
    override fun onChanged(formSetting: FormItem) {
        visibility = if (formSetting.display) View.VISIBLE else View.GONE
        onFormSettingChanged(formSetting)
    }

    protected abstract fun updateViews()

    protected abstract fun findViews()

    protected abstract fun getLayoutId(): Int

    protected open fun onFormSettingChanged(formSetting: FormItem) = Unit

    protected open fun bindListeners() = Unit


    /**
     * The listener is registered before the views are filled, and visibility is applied last from
     * the same display flag that onChanged uses.
     */
    internal fun setFormSetting(configInfo: FormItem) {
        this.formSetting = configInfo
        configInfo.setListener(this)
        refreshHeader()
        updateViews()
        visibility = if (configInfo.display) View.VISIBLE else View.GONE
    }


    private fun initView() {
        inflate(context, getLayoutId(), this)
        findViews()
        bindListeners()
    }

    private fun refreshHeader() {
        // Header views are optional: if a subclass layout lacks tvFormKey or tvRequired,
        // findViewById returns null and that part is skipped.
        val formKeyView = findViewById<AppCompatTextView>(R.id.tvFormKey)
        formKeyView?.apply {
            text = formSetting?.title
        }
        if (formSetting?.titleTextColor != null && formKeyView != null) {
            // titleTextColor is passed to ContextCompat.getColor, so it is a color resource id, not
            // a color value.
            formKeyView.setTextColor(
                ContextCompat.getColor(
                    context,
                    formSetting?.titleTextColor ?: R.color.form_key_color
                )
            )
        }
        findViewById<AppCompatTextView>(R.id.tvRequired)?.apply {
            // A null or false required hides the required marker.
            visibility = if (formSetting?.required == true) View.VISIBLE else View.GONE
        }
    }
}
