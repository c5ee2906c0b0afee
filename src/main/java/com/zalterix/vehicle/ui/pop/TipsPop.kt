/*
 * Shows a centred tips dialog from pop_tips with a title, a message and Cancel/OK buttons,
 * configured through chained setters after construction. The base constructor runs configPopup and
 * then initViews, which finds the views and wires both buttons. A click runs the caller's
 * listener, if set, and then dismisses. The views are nullable and every setter goes through ?.,
 * so a view that findViewById did not find is skipped.
 */
package com.zalterix.vehicle.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.zalterix.vehicle.R

class TipsPop : YxtBasePopup {

    var tvTitle: AppCompatTextView? = null
    var tvMessage: AppCompatTextView? = null
    var btnCancel: AppCompatTextView? = null
    var btnOk: AppCompatTextView? = null

    private var cancelListener: View.OnClickListener? = null
    private var okListener: View.OnClickListener? = null



    constructor(fragment: Fragment) : super(fragment)
    constructor(context: Context) : super(context)

    override fun configPopup() {
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * Runs from the base constructor after configPopup. The clicks go through onCancelClick and
     * onOkClick, so the popup dismisses even when the caller set no listener.
     */
    override fun initViews() {
        tvTitle = contentView.findViewById(R.id.comm_tvTitle)
        tvMessage = contentView.findViewById(R.id.comm_tvMessage)
        btnCancel = contentView.findViewById(R.id.comm_btnCancel)
        btnOk = contentView.findViewById(R.id.comm_btnOk)
        btnCancel?.setOnClickListener(this::onCancelClick)
        btnOk?.setOnClickListener(this::onOkClick)
    }

    /**
     * The listener sees the click before the popup is dismissed.
     */
    private fun onCancelClick(view: View) {
        cancelListener?.onClick(view)
        dismiss()
    }

    private fun onOkClick(view: View) {
        okListener?.onClick(view)
        dismiss()
    }


    fun setTitle(@StringRes titleRes: Int): TipsPop {
        tvTitle?.setText(titleRes)
        return this
    }

    fun setTitle(title: String): TipsPop {
        tvTitle?.text = title
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_tips
    }

    fun hideCancel(): TipsPop {
        btnCancel?.visibility = View.GONE
        return this
    }

    /**
     * setTitle never changes visibility, so once hidden the title stays GONE even if a title is
     * set later.
     */
    fun hideTitle(): TipsPop {
        tvTitle?.visibility = View.GONE
        return this
    }

    fun setCancelListener(listener: View.OnClickListener): TipsPop {
        this.cancelListener = listener
        return this
    }

    fun setMessage(@StringRes messageRes: Int): TipsPop {
        tvMessage?.setText(messageRes)
        return this
    }

    fun setMessage(message: String): TipsPop {
        tvMessage?.text = message
        return this
    }

    fun setOkListener(listener: View.OnClickListener): TipsPop {
        this.okListener = listener
        return this
    }

    /**
     * Replaces any listener given to setOkListener, so the last one set is used.
     */
    fun setOkButton(text: String, listener: View.OnClickListener): TipsPop {
        btnOk?.text = text
        this.okListener = listener
        return this
    }


}
