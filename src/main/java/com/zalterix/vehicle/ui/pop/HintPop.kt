/*
 * Shows a centred confirm dialog from pop_hint with a title, a message and Cancel/OK buttons.
 * Callers configure it with chained setters after construction, because the base constructor has
 * already inflated the layout and run initViews to find the views and hook up the buttons. Each
 * button click first runs the caller's listener, if one is set, and then dismisses the popup.
 * Every title setter also forces the title view to VISIBLE.
 */
package com.zalterix.vehicle.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.zalterix.vehicle.R

class HintPop : YxtBasePopup {

    lateinit var mTvTitle: AppCompatTextView
    lateinit var mTvMessage: AppCompatTextView
    lateinit var mBtnCancel: AppCompatTextView
    lateinit var mBtnOk: AppCompatTextView

    private var cancelListener: View.OnClickListener? = null
    private var okListener: View.OnClickListener? = null

    constructor(fragment: Fragment) : super(fragment)
    constructor(context: Context) : super(context)

    /**
     * Runs inside the base constructor, so each lateinit view is assigned before a caller can
     * reach the chaining setters.
     */
    override fun initViews() {
        setPopupGravity(Gravity.CENTER)
        mTvTitle = contentView.findViewById(R.id.comm_tvTitle)
        mTvMessage = contentView.findViewById(R.id.comm_tvMessage)
        // This id is resolved from com.zalterix.vehicle.hainan.R, not this module's R like the other
        // views.
        mBtnCancel = contentView.findViewById(com.zalterix.vehicle.hainan.R.id.tvCancel)
        mBtnOk = contentView.findViewById(R.id.tvOk)
        mBtnCancel.setOnClickListener(this::onCancelClick)
        mBtnOk.setOnClickListener(this::onOkClick)
    }

    /**
     * The caller's listener runs before dismiss(). With no listener set, the button only
     * dismisses.
     */
    private fun onCancelClick(view: View) {
        cancelListener?.onClick(view)
        dismiss()
    }

    private fun onOkClick(view: View) {
        okListener?.onClick(view)
        dismiss()
    }


    fun setTitle(@StringRes titleRes: Int): HintPop {
        mTvTitle.visibility = View.VISIBLE
        mTvTitle.setText(titleRes)
        return this
    }

    fun setTitle(title: String): HintPop {
        mTvTitle.visibility = View.VISIBLE
        mTvTitle.text = title
        return this
    }

    /**
     * Unlike setTitle, a null title keeps whatever text the layout or an earlier call put there,
     * and only makes the view visible.
     */
    fun showTitle(title: String? = null): HintPop {
        mTvTitle.visibility = View.VISIBLE
        if (title != null) {
            mTvTitle.text = title
        }
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_hint
    }

    /**
     * GONE also frees the button's space in the layout.
     */
    fun hideCancel(): HintPop {
        mBtnCancel.visibility = View.GONE
        return this
    }

    fun setCancelListener(listener: View.OnClickListener): HintPop {
        this.cancelListener = listener
        return this
    }

    fun setMessage(@StringRes messageRes: Int): HintPop {
        mTvMessage.setText(messageRes)
        return this
    }

    fun setMessage(message: String): HintPop {
        mTvMessage.text = message
        return this
    }

    fun setOkListener(listener: View.OnClickListener): HintPop {
        this.okListener = listener
        return this
    }

    /**
     * Overwrites any listener set by setOkListener, so the last call wins.
     */
    fun setOkButton(text: String, listener: View.OnClickListener): HintPop {
        mBtnOk.text = text
        this.okListener = listener
        return this
    }


}
