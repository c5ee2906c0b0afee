/*
 * Builds a RadioLayout with one RoundRadioButton per option in objList, using the label as text,
 * the value as tag and the list position as id. It restores the selection from fieldValue, or else
 * from contentText, and writes later selection changes back into the RowSetting before scheduling
 * refreshRunnable. radioLayout is lateinit, so updateRowSetting before render throws
 * UninitializedPropertyAccessException.
 */
package app.form

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import app.cardholder.RowSetting
import com.zalterix.dynamicui.R
import com.zalterix.dynamicui.view.RadioLayout
import com.zalterix.dynamicui.view.RoundRadioButton

class RadioGroupRow : RowRenderer() {
    private lateinit var radioLayout: RadioLayout

    override fun render() {
        // A new layout is built on every render.
        radioLayout = RadioLayout(mBaseView.context).apply { removeAllViews() }
        mRowSetting.objList.orEmpty().forEachIndexed { index, option ->
            val button = RoundRadioButton(mBaseView.context)
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = dpToPx(20).toInt()
            }
            button.apply {
                text = option.label()
                tag = option.value()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@RadioGroupRow.textSize)
                // Because ids equal list positions, check(index) and findViewById(checkedId) map
                // directly onto objList positions.
                id = index
            }
            radioLayout.addView(button, params)
        }
        // With a null or empty textList, render stops here: buttons are built, but no listener is
        // set and the layout is not added to flContent.
        if (mRowSetting.textList.isNullOrEmpty()) return
        // the listener updates the row setting this row was rendered with
        val setting = mRowSetting
        radioLayout.setOnCheckedChangeListener { group, checkedId ->
            onCheckedChanged(setting, group, checkedId)
        }
        radioLayout.setPadding(0, mBaseView.resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0)
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END

        // fieldValue takes precedence over contentText. For example, with option values M and F
        // and fieldValue F, index 1 is checked and content becomes F's label.
        if (!mRowSetting.fieldValue.isNullOrEmpty()) {
            val selectedOption =
                mRowSetting.objList?.firstOrNull { it.value() == mRowSetting.fieldValue }
            val index = selectedOption?.let { mRowSetting.objList?.indexOf(it) } ?: -1
            // The range check skips the -1 returned when no option matches.
            if (index in 0 until radioLayout.childCount) {
                radioLayout.check(index)
                mRowSetting.content = selectedOption?.label()

            }
        } else if (mRowSetting.contentText.isNotEmpty()) {
            // contentText is looked up in textList, not in the option labels, so the chosen index
            // relies on both lists sharing order; fieldValue is then filled from that button's
            // tag.
            val index = mRowSetting.textList?.indexOf(mRowSetting.contentText) ?: -1
            if (index in 0 until radioLayout.childCount) {
                radioLayout.check(index)
                mRowSetting.fieldValue = radioLayout.getChildAt(index)?.tag as? String
            }
        }
        mBaseView.flContent?.addView(radioLayout, layoutParams)
    }

    override fun updateRowSetting(rowSetting: RowSetting) {
        super.updateRowSetting(rowSetting)
        // With empty contentText, the first button is checked. If contentText is absent from
        // textList, indexOf gives -1, and that -1 is passed to check.
        var checkedIndex = 0
        if (rowSetting.contentText.isNotEmpty()) {
            checkedIndex = rowSetting.textList?.indexOf(rowSetting.contentText) ?: 0
        }
        radioLayout.check(checkedIndex)
    }

    private fun onCheckedChanged(rowSetting: RowSetting, group: RadioGroup, checkedId: Int) {
        // A checkedId that matches no button yields null, which sets both content and fieldValue
        // to null.
        val button = radioLayout.findViewById<RoundRadioButton>(checkedId)
        rowSetting.apply {
            content = button?.text?.toString()
            fieldValue = button?.tag?.toString()
        }
        // The row refresh runs 400 ms after each selection change.
        mBaseView.postDelayed(mBaseView.refreshRunnable, 400)
    }
}
