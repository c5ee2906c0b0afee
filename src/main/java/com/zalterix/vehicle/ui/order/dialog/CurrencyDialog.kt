/*
 * Builds a plain dialog from a fixed layout that has an optional message, an optional text input
 * and cancel/confirm buttons. It is configured through chained setters that each return the same
 * dialog. The layout is inflated and the button handlers are wired in init, so each setter can
 * look up its views at once. The text setters ignore empty strings; otherwise they set the text
 * and make the view visible. Tapping either button calls the listener and then dismisses, so
 * callers read the typed text with getContent inside those callbacks.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalterix.vehicle.R

class CurrencyDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    /**
     * setOnClickListener must be called before either button is tapped. Otherwise reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ClickListener

    /**
     * Order matters: the content view must exist before bindClickListeners runs, because until
     * then findViewById finds no buttons to attach handlers to.
     */
    init {
        setContentLayout()
        bindClickListeners()
    }

    /**
     * 绑定点击事件监听
     */
    fun bindClickListeners() {
        // In both handlers the listener runs before dismiss, so it sees the dialog and its input
        // as they were at the tap.
        this.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            clickListener.onCancel(it)
            this.dismiss()
        }

        this.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            clickListener.onConfirm(it)
            this.dismiss()
        }

    }

    /**
     * 设置提示对话框的布局，更改自定义布局
     */
    fun setContentLayout() {
        // Inflating with a null parent means any layout_ attributes on the layout's root element
        // are not applied.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_currency_mileage_order, null)
        this.setContentView(root)
    }

    /**
     * 设置取消按钮的文本
     *
     * @param cancelText
     * @return
     */
    fun setCancelText(cancelText: String): CurrencyDialog = apply {
        if (cancelText.isNotEmpty()) {
            this.findViewById<TextView>(R.id.tvCancel).text = cancelText
            this.findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        }
    }

    /**
     * 设置确定按钮的文本
     *
     * @param confirmText
     * @return
     */
    fun setConfirmText(confirmText: String): CurrencyDialog = apply {
        if (confirmText.isNotEmpty()) {
            this.findViewById<TextView>(R.id.tvConfirm).text = confirmText
            this.findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
        }
    }

    fun setContent(content: String?): CurrencyDialog {
        if(!content.isNullOrEmpty()) {
            // Editable.Factory wraps the string as editable text for the field. Null or empty
            // content leaves the field's text and visibility as the layout defines them.
            this.findViewById<EditText>(R.id.etContent).text = Editable.Factory.getInstance().newEditable(content)
            this.findViewById<EditText>(R.id.etContent).visibility = View.VISIBLE
        }
        return this
    }

    /**
     * 设置输入字符的最大长度
     *
     * @param maxLength
     * @return
     */
    fun setMaxLength(maxLength: Int): CurrencyDialog = apply {
        // Replaces every filter on the field with this single length filter. For example,
        // setMaxLength(20) cuts typed or pasted text to 20 characters.
        InputFilter.LengthFilter(maxLength).let {
            val filters = arrayOf<InputFilter>(it)
            findViewById<EditText>(R.id.etContent).filters = filters
        }
    }

    /**
     * 设置编辑框的提示信息
     *
     * @param hint
     * @return
     */
    fun setHint(hint: String): CurrencyDialog = apply {
        if (hint.isNotEmpty()) {
            this.findViewById<EditText>(R.id.etContent).hint = hint
            this.findViewById<EditText>(R.id.etContent).visibility = View.VISIBLE
        }
    }

    /**
     * 设置提示信息
     *
     * @param message
     * @return
     */
    fun setMessage(message: String): CurrencyDialog = apply {
        if (message.isNotEmpty()) {
            this.findViewById<TextView>(R.id.tvMessage).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tvMessage).text = message
        }
    }

    /**
     * 设置对话框不可取消
     *
     * @return
     */
    fun setNonCancelable(): CurrencyDialog = apply {
        // Clearing both means neither outside taps nor the back key close the dialog, leaving the
        // two buttons as the way out.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    /**
     * 获取输入的文本
     *
     * @return
     */
    fun getContent(): String {
        // Returns the raw, untrimmed text, or an empty string when nothing was typed.
        return this.findViewById<EditText>(R.id.etContent).text.toString()
    }


    fun setOnClickListener(dialogOnclickListener: ClickListener): CurrencyDialog = apply {
        clickListener = dialogOnclickListener
    }


    fun setInputType(inputType: Int): CurrencyDialog = apply {
        // Takes android.text.InputType flags; unlike setHint and setContent, it does not make the
        // field visible.
        findViewById<EditText>(R.id.etContent).inputType = inputType
    }

    interface ClickListener {

        fun onCancel(view: View)

        fun onConfirm(view: View)

    }
}
