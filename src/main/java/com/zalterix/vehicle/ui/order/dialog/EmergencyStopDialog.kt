/*
 * Centered popup that asks for a reason in a text field and passes the trimmed text to a
 * ConfirmListener. Confirming with blank text puts the field into an error look instead of
 * closing. Typing any character clears that look and updates a character counter. Cancel clears
 * the field before dismissing, so a reused popup opens empty. The view fields are nullable and are
 * filled only in initViews, so every access uses safe calls.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.pop.YxtBasePopup
import app.vehicle.utils.ResourceUtils

class EmergencyStopDialog(context: Context) : YxtBasePopup(context) {
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var editText:EditText? = null
    private var editIcon:ImageView? = null
    private var editLayout:ConstraintLayout? = null
    private var countView: TextView? = null
    private var confirmListener: ConfirmListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_emergency_stop_layout

    override fun initViews() {
        setPopupGravity(Gravity.CENTER)

        // The cancel and confirm ids come from com.zalterix.vehicle.hainan.R, while the other views use
        // com.zalterix.vehicle.R.
        cancelView = findViewById(com.zalterix.vehicle.hainan.R.id.tvCancel)
        confirmView = findViewById(com.zalterix.vehicle.hainan.R.id.tvConfirm)
        editText = findViewById(R.id.etText)
        countView = findViewById(R.id.tvTextCount)
        editIcon = findViewById(R.id.ivEdit)
        editLayout = findViewById(R.id.llAppraiseEdit)
        cancelView?.setOnClickListener {
            editText?.setText(null)
            dismiss()
        }
        confirmView?.setOnClickListener {
            // Whitespace-only input trims to an empty string, which shows the error state and
            // keeps the popup open.
            val text = editText?.text.toString().trim()
            if (text.isEmpty())  {
                setErrorState(true)
                return@setOnClickListener
            }
            // The listener gets the trimmed text; if none is set, the popup just closes.
            confirmListener?.onConfirm(text)
            dismiss()
        }

        editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text clears the error. Deleting everything does not turn it back
                // on; that happens only on the next confirm with blank text.
                if (!s.isNullOrEmpty()) setErrorState(false)
                // The counter shows the untrimmed length: for example, "ab " shows 3.
                countView?.text = context.getString(R.string.emergency_text_Count, s?.length)
            }
        })

        setKeyboardAdaptive(true)
            .setKeyboardAdaptionMode(
                655360
            )
    }

    /**
     * Public, so callers can also force the error look. True marks the edit container as selected,
     * hides the edit icon and sets the hint color to color_ff3f20; false reverses all three and
     * uses color_dcdcdc.
     */
    fun setErrorState(isError: Boolean) {
        editLayout?.isSelected = isError
        editIcon?.visibility = if (isError) View.GONE else View.VISIBLE
        editText?.setHintTextColor(
            if (isError) ResourceUtils.getColor(R.color.color_ff3f20) else ResourceUtils.getColor(
                R.color.color_dcdcdc
            )
        )
    }

    fun setConfirmListener(listener: ConfirmListener) {
        this.confirmListener = listener
    }

    interface ConfirmListener {
        fun onConfirm(content: String)
    }
}
