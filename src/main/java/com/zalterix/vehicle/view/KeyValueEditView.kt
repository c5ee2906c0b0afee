/*
 * Builds a labelled form row with an optional required marker, an editable value with a unit and a
 * clear icon, and an optional remark box. Every constructor calls initAttributes, which reads the
 * styled attributes, inflates the row layout into this view and applies the values. At runtime,
 * the TextWatcher methods keep the clear icon in step with the text and pass each new value to the
 * listener set by setOnInputTextChanged. The getters read the current value as a string, a double
 * or a two-decimal amount.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.form.DecimalInputFilter
import com.zalterix.vehicle.R
import java.math.BigDecimal

class KeyValueEditView : LinearLayoutCompat, View.OnFocusChangeListener, TextWatcher {
    // key的文本
    private var keyView: AppCompatTextView? = null

    // 必填符号*
    private var requiredView: AppCompatTextView? = null

    // 可编辑的textview
    private var valueEdit: AppCompatEditText? = null

    // 值后面的单位
    private var unitView: AppCompatTextView? = null

    // 清除content
    private var clearIcon: AppCompatImageView? = null
    /**
     * Looked up at the end of initAttributes; it only becomes visible through showRemark.
     */
    private var remarkEdit: ClearEditText? = null

    // 值是否可编辑：true 可编辑
    private var editable = true

    // 值后面的单位文本
    private var unitText = ""

    // 值后面的单位文字大小
    private var unitTextSize = 0

    // 值是否加粗
    private var boldValue = false

    // 是否获取到焦点
    private var inputFocused = false

    // 备注字体大小
    private var remarkTextSize = 0

    /**
     * Starts from a color resource and is replaced by kvRemarkTextColor when that attribute is
     * set.
     */
    @ColorInt
    private var remarkTextColor = ContextCompat.getColor(context, R.color.color_333333)

    /**
     * Called from afterTextChanged with the current value text after each edit.
     */
    private var inputChangedListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    /**
     * Every attribute is read before recycle, and children are looked up only after the layout has
     * been inflated into this view, so their order must stay as it is.
     */
    fun initAttributes(attrs: AttributeSet?) {
        // 获取属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueEditView)

        // 获取key的文本
        val keyText = typedArray.getString(R.styleable.KeyValueEditView_kvKey) ?: ""

        // 获取key的文本颜色
        val keyTextColor =
            typedArray.getColor(R.styleable.KeyValueEditView_kvKeyTextColor, Color.parseColor("#FF333333"))

        // 获取key的文本中是否加粗
        val keyTextIsBold = typedArray.getBoolean(R.styleable.KeyValueEditView_kvKeyBold, false)

        // 获取key的文本大小
        val keyTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyValueEditView_kvKeyTextSize, 0)

        // 获取key的文本后面是否显示*
        val isRequired = typedArray.getBoolean(R.styleable.KeyValueEditView_kvRequired, false)

        // 获取value的文本
        val valueEditText = typedArray.getString(R.styleable.KeyValueEditView_kvValue) ?: ""

        // 获取value的文本后面小数点位数的限制 如 2 代表只输入两位小数
        val decimalFilterLength =
            typedArray.getInt(R.styleable.KeyValueEditView_kvDecimalLength, 0)

        // 获取value的文本大小
        val valueTextSize =
            typedArray.getDimensionPixelSize(R.styleable.KeyValueEditView_kvValueTextSize, 0)

        // 获取value的编辑提示文本
        val editHintText = typedArray.getString(R.styleable.KeyValueEditView_kvHint) ?: ""

        // 获取value提示文本大小
        val editHintTextSize =
            typedArray.getDimensionPixelSize(R.styleable.KeyValueEditView_kvHintTextSize, 0)

        // value是否可编辑
        editable = typedArray.getBoolean(R.styleable.KeyValueEditView_kvEditable, true)

        // value文字是否加粗
        boldValue = typedArray.getBoolean(R.styleable.KeyValueEditView_kvValueBold, false)

        // 设置单位
        unitText = typedArray.getString(R.styleable.KeyValueEditView_kvUnit) ?: ""

        // 单位文字大小
        unitTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyValueEditView_kvUnitTextSize, unitTextSize)

        // 是否显示备注
        val showRemark = typedArray.getBoolean(R.styleable.KeyValueEditView_kvShowRemark, false)

        // 备注最大长度
        val remarkMaxLength = typedArray.getInt(R.styleable.KeyValueEditView_kvRemarkMaxLength, 150)

        // 备注字体大小
        remarkTextSize = typedArray.getDimensionPixelSize(R.styleable.KeyValueEditView_kvRemarkTextSize, 0)

        // 备注颜色
        remarkTextColor = typedArray.getColor(R.styleable.KeyValueEditView_kvRemarkTextColor, remarkTextColor)

        // A TypedArray must not be read after recycle, so all attribute reads happen above this
        // line.
        typedArray.recycle()

        // 加载布局
        inflate(context, R.layout.view_row_clear_edit, this)

        // 获取key的ViewId
        keyView = findViewById(R.id.tvRowKey)
        // 必填的标识控件
        requiredView = findViewById(R.id.tvRowXingHao)
        // 可编辑文本内容
        valueEdit = findViewById(R.id.etRowValue)
        // 单位控件
        unitView = findViewById(R.id.tvRowUnitText)
        // 清除图标
        clearIcon = findViewById(R.id.ivRowClearIcon)

        // 设置key
        keyView?.text = keyText
        // 设置key的颜色
        keyView?.setTextColor(keyTextColor)
        // 设置key的文本是否加粗
        if (keyTextIsBold) {
            keyView?.setTypeface(null, Typeface.BOLD)
        }
        // 设置key的文本大小
        if (keyTextSize > 0) {
            keyView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize.toFloat())
        }
        // 设置key的文本后面是否显示*
        setIsRequired(isRequired)

        // 清除图标的点击事件
        clearIcon?.setOnClickListener { view -> onClearClick(this, view) }

        // 设置value文本内容
        valueEdit?.setText(valueEditText)
        // 设置value是否可编辑
        if (editable) {
            valueEdit?.isEnabled = true
            // The watcher is not registered yet when the initial text is set, so the clear icon's
            // first state is set here by hand.
            if (valueEdit?.text?.isNotEmpty() == true) clearIcon?.visibility =
                View.VISIBLE

            // A decimal limit is applied only to an editable value with a positive length; 2
            // allows two decimal places.
            if (decimalFilterLength > 0) setDecimalFilterLength(decimalFilterLength)
        } else {
            valueEdit?.isEnabled = false
        }

        // 设置value文字是否加粗
        if (boldValue) {
            valueEdit?.setTypeface(null, Typeface.BOLD)
        }

        // 设置value文字大小
        if (valueTextSize > 0) {
            valueEdit?.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize.toFloat())
        }

        // 内容修改时的回调监听
        valueEdit?.addTextChangedListener(this)

        // edit的获取焦点事件
        valueEdit?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(this, view, hasFocus) }

        // 设置编辑提示文本
        if (editHintText.isNotEmpty()) {
            setEditHint(editHintText, editHintTextSize)
        }

        // 设置单位
        setUnitText(unitText)

        // 设置单位大小
        if (unitTextSize > 0) {
            unitView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize.toFloat())
        }

        // 初始化备注控件
        remarkEdit = findViewById(R.id.etRemark)
        if (showRemark) {
            // Caps the remark at kvRemarkMaxLength characters, 150 by default.
            remarkEdit?.filters = arrayOf(InputFilter.LengthFilter(remarkMaxLength))
            showRemark()
        }
    }

    /**
     * 设置单位文本
     */
    fun setUnitText(unitText: String) {
        unitView?.text = unitText
    }

    fun setEditHint(editHint: String, hintTextSize: Int = 0) {
        // A positive size wraps the hint in an AbsoluteSizeSpan in pixels, because dip is false. A
        // size of 28 gives a 28px hint whatever the value text size is; zero or less keeps the
        // plain hint.
        if (hintTextSize > 0) {
            val hintText = SpannableString(editHint)
            hintText.setSpan(
                AbsoluteSizeSpan(hintTextSize, false),
                0,
                hintText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            valueEdit?.setHint(hintText)
        } else {
            valueEdit?.hint = editHint
        }
    }

    /**
     * 显示备注框
     */
    fun showRemark() {
        // The remark box follows the same editable flag as the value.
        remarkEdit?.isEnabled = editable
        remarkEdit?.setTextColor(remarkTextColor)
        if (remarkTextSize > 0) {
            remarkEdit?.setTextSize(TypedValue.COMPLEX_UNIT_PX, remarkTextSize.toFloat())
        }
        remarkEdit?.visibility = VISIBLE
        // Assigned to a non-null View, so the layout must contain lineRemark or this throws.
        val remkLine: View = findViewById(R.id.lineRemark)
        remkLine.visibility = VISIBLE
    }

    companion object {
        /**
         * Kept static; these helpers reach the instance's private fields through editView, and the
         * view argument is not used.
         */
        private fun onClearClick(editView: KeyValueEditView, view: View) {
            editView.valueEdit?.setText(null)
        }

        private fun onFocusChanged(editView: KeyValueEditView, view: View, hasFocus: Boolean) {
            editView.inputFocused = hasFocus
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Hidden when the text is empty or the row is read-only, otherwise shown.
        clearIcon?.visibility =
            if (valueEdit?.text.toString().isEmpty() || !editable) GONE else VISIBLE
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the text from valueEdit rather than s and forwards the whole value.
        val text = valueEdit?.text.toString()
        inputChangedListener?.invoke(text)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }


    fun setIsRequired(isRequired: Boolean) {
        if (isRequired) {
            requiredView?.visibility = View.VISIBLE
        } else {
            requiredView?.visibility = View.GONE
        }
    }

    fun setKeyText(keyText: String) {
        keyView?.text = keyText
        invalidate()
    }

    fun setDecimalFilterLength(decimalLength: Int) {
        // Replaces all existing input filters with the decimal filter.
        valueEdit?.filters = arrayOf(DecimalInputFilter(decimalLength))
    }

    fun setEditText(s: String?) {
        valueEdit?.setText(s)
        invalidate()
    }

    /**
     * 获取输入的备注内容
     */
    fun getRemark(): String? {
        return remarkEdit?.strText
    }

    fun setKvRemark(remarkText: String?) {
        // Null or empty text leaves the remark untouched and hidden.
        if (!remarkText.isNullOrEmpty()) {
            remarkEdit?.setText(remarkText)
            showRemark()
        }
    }

    fun setKvEditText(s: String?) {
        // Null is shown as "0".
        valueEdit?.setText(s ?: "0")
    }

    fun setOnInputTextChanged(block: (String) -> Unit) {
        this.inputChangedListener = block
    }

    /**
     * Empty or non-numeric text counts as 0.0. The value is rounded half up to two places, so
     * "3.145" gives "3.15" and "abc" gives "0.00".
     */
    fun getAmountValue(): String {
        val text =
            BigDecimal.valueOf(valueEdit?.text.toString().toDoubleOrNull() ?: 0.0)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        return text
    }

    fun isInputFocused(): Boolean {
        return inputFocused
    }

    fun getDoubleValue(): Double {
        // Empty text and unparsable text both give 0.0.
        val string = valueEdit?.text?.takeIf { !it.isNullOrEmpty() }?.toString()
        return string?.toDoubleOrNull() ?: 0.0
    }

    fun getEditValue(): String {
        // Blank text, including whitespace only, gives ""; otherwise the raw text is returned
        // unchanged, spaces included.
        val isEmpty = valueEdit?.text?.let { it.isBlank() } ?: true
        return if (isEmpty) "" else valueEdit?.text.toString()
    }

    fun isValueEmpty(): Boolean {
        // Also true when the edit view is absent.
        return valueEdit?.text?.let { it.isBlank() } ?: true
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Misses are retried on each call because the non-local return skips caching. Hits stay until
     * clearViewCache.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(viewId) {
            findViewById<T>(viewId) ?: return null
        } as? T
    }
}
