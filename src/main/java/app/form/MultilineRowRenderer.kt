/*
 * Switches the row to its multi-line editor and hides the content frame. The editor is filled with
 * contentText and the hint. editLength is applied both as the editor's character counter and as a
 * LengthFilter. Each finished edit is forwarded to mBaseView.onTextChanged. flContent's tag is
 * pointed at the editor.
 */
package app.form

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

/**
 * 多行编辑框 Row 样式类
 */
class MultilineRowRenderer : RowRenderer() {
    override fun render() {
        mBaseView.flContent?.visibility = View.GONE
        mBaseView.multilineEditText?.setText(mRowSetting.contentText)

        //输入框显示
        mBaseView.multilineEditText?.visibility =
            View.VISIBLE
        //提示内容
        mBaseView.multilineEditText?.hint = mRowSetting.hint ?: ""
        //长度限制
        val length = mRowSetting.editLength
        // The counter receives editLength even when it is 0, while the filter below depends on the
        // value being positive.
        mBaseView.multilineEditText?.setMaxCharacters(length)
        // An editLength of 0 means no limit, so no LengthFilter is set then.
        mBaseView.multilineEditText?.filters =
            if (length > 0) arrayOf<InputFilter>(InputFilter.LengthFilter(length)) else arrayOf<InputFilter>()

        //文字变动时通知布局容器
        mBaseView.multilineEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only the finished text is forwarded; the other two callbacks do nothing.
                mBaseView.onTextChanged(p0)
            }

        })
        // Tagging flContent with the editor matches what TextRowRenderer does with its text view,
        // so code holding flContent can reach the input widget.
        mBaseView.flContent?.tag = mBaseView.multilineEditText
    }

}
