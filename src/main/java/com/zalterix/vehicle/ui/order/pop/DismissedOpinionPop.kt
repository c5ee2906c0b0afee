/*
 * Shows a popup with an editable opinion field, a live character counter, and a configurable
 * title, hint, OK button and cancel button. Each setter returns the popup through apply so calls
 * can be chained, but it acts through binding, so calls made while binding is still null do
 * nothing. The OK and cancel listeners debounce clicks per view using a stored last-click time,
 * then read the field text. If required is true and the text is empty, they show a toast instead
 * of calling back; otherwise they pass the text to the callback and dismiss. maxLength drives both
 * the counter and, once setMaxLength runs, the input filter.
 */
package com.zalterix.vehicle.ui.order.pop

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.PopDismissedOpinionBinding
import com.zalterix.vehicle.ui.pop.YxtBasePopup

import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast

class DismissedOpinionPop(context: Context) : YxtBasePopup(context) {

    /**
     * Null until initViews binds contentView, which is why every access goes through a safe call.
     */
    private var binding: PopDismissedOpinionBinding? = null

    /**
     * 最大字符数
     */
    private var maxLength = 150

    /**
     * 是否必填
     */
    private var required = true

    override fun initViews() {
        setBackgroundColor(R.color.black_60)
        // Binds the already inflated contentView instead of inflating a new layout.
        binding = DataBindingUtil.bind(contentView)
        // 键盘适配模式标志
        setAutoShowKeyboard(binding?.etText, false)
            .setKeyboardAdaptive(true)
            .setKeyboardAdaptionMode(655360)
        hideKeyboardOnDismiss(true)

        binding?.etText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Counts from the field's editable text rather than the callback arguments. For
            // example, typing the 12th character with maxLength 150 formats the counter string
            // with 12 and 150.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = binding?.etText?.editableText?.length ?: 0
                binding?.tvTextCount?.text = context.getString(R.string.dismissed_opinion_text_count_x, length, maxLength)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding?.etText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(v, hasFocus)
        }
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        // The edit icon is visible only while the field does not have focus.
        binding?.ivEdit?.visibility = if (!hasFocus) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_dismissed_opinion
    }

    override fun getWidthRatio(): Double {
        return 0.85
    }

    fun setTitleRes(@StringRes textRes: Int) = apply {
        binding?.tvTitle?.setText(textRes)
    }

    fun setTitle(text: String) = apply {
        binding?.tvTitle?.text = text
    }

    fun setText(text: String) = apply {
        binding?.etText?.setText(text)
    }

    fun setHintRes(@StringRes textRes: Int) = apply {
        binding?.etText?.setHint(textRes)
    }

    fun setHint(text: String) = apply {
        binding?.etText?.hint = text
    }

    /**
     * 设置最大字符数量
     */
    fun setMaxLength(maxLength: Int) = apply {
        this.maxLength = maxLength
        // Replaces any existing filters on the field with a single length filter.
        binding?.etText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // The counter is refreshed from the field's current length. The watcher keeps it current
        // on later text changes.
        val length = binding?.etText?.editableText?.length ?: 0
        binding?.tvTextCount?.text = context.getString(R.string.dismissed_opinion_text_count_x, length, this.maxLength)
    }

    /**
     * 设置默认确认按钮
     */
    fun setDefaultOkButton(callback: (String) -> Unit) = apply {
        setOkButton(context.getString(R.string.shi), callback)
    }

    fun setOkButton(okText: String, callback: (String) -> Unit) = apply {
        binding?.tvOk?.text = okText
        // Uses an 800 ms debounce window. The listener keeps a reference to this popup so it can
        // read the text and the required flag when clicked.
        binding?.tvOk?.let { it.setOnClickListener(OkClickListener(it, 800L, this, callback)) }
    }

    /**
     * 设置「取消」按钮
     */
    fun setCancelButton(cancelText: String, callback: (String) -> Unit) = apply {
        binding?.tvCancel?.text = cancelText
        binding?.tvCancel?.let { it.setOnClickListener(CancelClickListener(it, 800L, this, callback)) }
    }

    /**
     * 是否必填
     */
    fun setRequired(isRequired: Boolean) = apply {
        this.required = isRequired
    }

    fun setCancelClickListener(listener: View.OnClickListener) = apply {
        // Replaces any listener set by setCancelButton. This one skips the text check and always
        // dismisses after the wrapped listener runs.
        binding?.tvCancel?.let { it.setOnClickListener(DebounceClickListener(it, 800L, listener, this)) }
    }

    class OkClickListener(private val target: View, private val interval: Long, private val pop: DismissedOpinionPop, private val callback: (String) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // A click passes only when more than interval ms have elapsed since the time stored on
            // target. With 800, a click 500 ms after the previous one is ignored. Checkable views
            // always pass.
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                // Falls back to an empty string when binding or the text is null, and that counts
                // as empty for the required check.
                val text = pop.binding?.etText?.text?.toString() ?: ""
                if (text.isEmpty() && pop.required) {
                    pop.context.showToast(pop.getString2(R.string.please_input_dismissed_opinion))
                } else {
                    callback(text)
                    // The popup is dismissed only after the callback returns, so the callback runs
                    // while it is still showing.
                    pop.dismiss()
                }
            }
        }
    }

    class CancelClickListener(private val target: View, private val interval: Long, private val pop: DismissedOpinionPop, private val callback: (String) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Uses the same time gate and the same required-text check as OkClickListener.
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                val text = pop.binding?.etText?.text?.toString() ?: ""
                if (text.isEmpty() && pop.required) {
                    pop.context.showToast(pop.getString2(R.string.please_input_dismissed_opinion))
                } else {
                    callback(text)
                    pop.dismiss()
                }
            }
        }
    }

    class DebounceClickListener(private val target: View, private val interval: Long, private val listener: View.OnClickListener, private val pop: DismissedOpinionPop) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Uses the same time gate as the other listeners, but does no text validation.
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                // Passes target, not v, to the wrapped listener.
                listener.onClick(target)
                pop.dismiss()
            }
        }
    }

}
