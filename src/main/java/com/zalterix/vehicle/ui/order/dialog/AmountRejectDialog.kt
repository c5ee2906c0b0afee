/*
 * Shows a bottom-anchored popup where the user types an opinion, keeps a live character count
 * under the input, and hands the trimmed text to a registered OpinionListener. Submitting blank or
 * whitespace-only text shows a toast and keeps the popup open. Non-blank text is delivered first,
 * and the popup is dismissed after that.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.binding.setAfterTextChanged
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.pop.YxtBasePopup
import app.ui.ext.showToast
import app.vehicle.utils.ResourceUtils

class AmountRejectDialog(context: Context) : YxtBasePopup(context) {
    private lateinit var inputText: AppCompatEditText
    private lateinit var textCountView: AppCompatTextView
    private lateinit var submitButton: AppCompatButton

    private var opinionListener: OpinionListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_dismissed

    /**
     * The three lateinit view fields are first assigned here, so reading them before this runs
     * throws.
     */
    override fun initViews() {
        setPopupGravity(Gravity.BOTTOM)

        inputText = contentView.findViewById(R.id.etText)
        textCountView = contentView.findViewById(R.id.tvTextCount)
        submitButton = contentView.findViewById(R.id.btnOk)

        submitButton.setOnClickListener {
            // Trimming makes input of only spaces count as empty: for example "  " becomes "" and
            // triggers the toast instead of a submit.
            val opinion = inputText.text.toString().trim()
            if (opinion.isEmpty()) {
                context.showToast(context.getString(R.string.please_input_opinion))
                return@setOnClickListener
            }
            // With no listener registered, the text is dropped, but the popup still closes.
            opinionListener?.onOpinionSubmit(opinion)
            dismiss() 
        }

        // The counter uses the untrimmed length, so leading and trailing spaces are counted while
        // typing even though they are cut on submit.
        inputText.setAfterTextChanged { s ->
            textCountView.text = context.getString(R.string.evaluation_opinions_text_Count, s.length)
        }


        setKeyboardAdaptive(true)
            .setKeyboardAdaptionMode(655360)
    }

    override fun getWidthRatio(): Double =
        0.0

    override fun getHeight(): Int = ResourceUtils.dp2px(320)

    fun setOpinionListener(listener: OpinionListener) {
        opinionListener = listener
    }

    interface OpinionListener {
        fun onOpinionSubmit(opinion: String)
    }
}
