/*
 * Renders single-line text and edit rows. On first render it creates a TextView for TEXT and
 * SELECTED rows, or an EditText otherwise, and caches it in textView. Every render reapplies the
 * setting through updateView and re-adds the cached view to flContent, which bind has just
 * emptied. updateView sets the title, focusability, hint, enabled state, filters, keyboard type,
 * click behaviour, unit and icons, then the content. updateRowSetting reruns updateView so a new
 * setting updates the same view.
 */
package app.form

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.form.DecimalInputFilter
import com.zalterix.dynamicui.R
import kotlin.math.roundToInt

/**
 * 编辑框 Row 样式类
 */
class TextRowRenderer : RowRenderer() {

    /**
     * The widget class is fixed by the row type seen at first render. Later settings with another
     * type keep that TextView or EditText.
     */
    private var textView: TextView? = null

    /**
     * Single watcher attached to the cached view, forwarding changes to mBaseView.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            mBaseView.onTextChanged(s)
        }
    }

    override fun render() {
        // Styling is applied only when the view is created; later renders reuse it as is.
        if (null == textView) {
            val tempView = when (mRowSetting.getRowType()) {
                RowType.TEXT, RowType.SELECTED -> TextView(mBaseView.context).apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }

                else -> EditText(mBaseView.context)
            }

            tempView.apply {
                background = null
                isLongClickable = false
                setTextIsSelectable(false)
                gravity = mBaseView.getRowGravity()
                setTextColor(resources.getColor(R.color.color_333333))
                textSize = this@TextRowRenderer.textSize
                // The minimum height is 45 dp converted to pixels and rounded to the nearest
                // integer.
                minHeight = dpToPx(45).roundToInt()
            }
            textView = tempView
        }

        // 两种情况共同的后续操作
        updateView()

        // 创建布局参数（两种情况相同）
        val params = FrameLayout.LayoutParams(-1, -2).apply {
            gravity = mBaseView.getRowGravity()
        }
        // The view fills the frame's width (-1 is MATCH_PARENT) and wraps its height (-2 is
        // WRAP_CONTENT).
        mBaseView.flContent?.addView(textView, params)
    }

    override fun updateRowSetting(rowSetting: RowSetting) {
        super.updateRowSetting(rowSetting)
        // The new setting is pushed into the existing view without going through bind, so
        // flContent is not cleared here.
        updateView()
    }

    /**
     * 设置 EditText 对应的键盘类型
     */
    private fun applyInputType(view: TextView) {
        when (mRowSetting.getRowType()) {
            RowType.EDIT -> {
                // 普通文本键盘
                view.inputType = InputType.TYPE_CLASS_TEXT
                // When isClickable is set, EDIT rows accept only the characters listed in the
                // string resource string_0_9_a_z_A_Z.
                if (mRowSetting.isClickable) {
                    view.keyListener =
                        DigitsKeyListener.getInstance(view.context.getString(R.string.string_0_9_a_z_A_Z))

                }
            }

            RowType.EDIT_NUMBER -> {
                // 数字键盘
                view.inputType = InputType.TYPE_CLASS_NUMBER

            }

            RowType.EDIT_NUMBER_DECIMAL -> {
                // 小数键盘
                val inputFilter = mutableListOf<InputFilter?> (DecimalInputFilter())
                // One DecimalInputFilter is always present. A second one carrying editLength is
                // added only when editLength is nonzero.
                if (mRowSetting.editLength != 0) {
                    inputFilter.add(DecimalInputFilter(length = mRowSetting.editLength))
                }
                // This replaces the whole filter array, including the LengthFilter set earlier in
                // updateView. For decimal rows, any length limit therefore comes only from the
                // DecimalInputFilter.
                view.filters = inputFilter.toTypedArray()
                view.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            RowType.EDIT_PHONE -> {
                // 电话键盘
                view.inputType = InputType.TYPE_CLASS_PHONE
            }

            // TEXT and SELECTED rows keep the TextView's own input type.
            RowType.TEXT, RowType.SELECTED -> {}
            else -> {
                // 默认键盘
                view.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun updateView() {
        mBaseView.setTitleView(mRowSetting.title)
        val rowType: RowType = mRowSetting.getRowType()
        textView?.let {
            // setTextAppearance(int) exists only from API 23; older devices keep the styling
            // applied in render.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setTextAppearance(R.style.text_normal_style)
            }
            it.isFocusableInTouchMode = mBaseView.isEditType(rowType)
            it.isFocusable = mBaseView.isEditType(rowType)
            it.hint =mRowSetting.hint
            it.isEnabled = mRowSetting.isEditable
            it.isClickable = mRowSetting.isEditable
            // An editLength of 0 sets no LengthFilter here, so filters already on the cached view
            // stay in place.
            if (mRowSetting.editLength != 0) {
                it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mRowSetting.editLength))
            }
            applyInputType(it)
            // applyRowType runs after the enabled state is set, so TEXT rows end up disabled even
            // when isEditable is true.
            applyRowType(it)
            // Detaching first stops change forwarding for a row whose new type is neither an edit
            // type nor SELECTED.
            it.removeTextChangedListener(textWatcher)
            if (mBaseView.isEditType(rowType) || rowType == RowType.SELECTED) {
                // The same watcher is attached at most once to the cached view.
                it.addTextChangedListener(textWatcher)
            }
            mBaseView.flContent?.tag = textView

            //单位
            mBaseView.setUnitView(mRowSetting.unit)

            //输入类型下，显示更多图标
            mBaseView.imageMore?.visibility =
                if (rowType == RowType.SELECTED || mBaseView.isEditType(rowType)) View.VISIBLE else View.GONE

            //输入类型，输入数字类型时，显示文本单位
            mBaseView.tvUnit?.visibility =
                if ((rowType == RowType.EDIT_NUMBER || rowType == RowType.EDIT_NUMBER_DECIMAL)
                    && !mRowSetting.unit.isNullOrEmpty()
                ) View.VISIBLE else View.GONE
        }
        // The content is set after the watcher is attached. For edit and SELECTED rows, loading
        // the content therefore also reaches mBaseView.onTextChanged.
        textView?.setText(mRowSetting.content)

    }

}
