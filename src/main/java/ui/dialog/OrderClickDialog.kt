/*
 * Shows a centered two-button dialog as soon as it is built, filling the optional texts into an
 * inflated layout. Each button click dismisses the dialog and may report a result code to the
 * listener, depending on type. Because init already calls show(), the listener is set after
 * construction and must be in place before the user clicks. If no listener is set, a click only
 * closes the dialog.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.view.BoldTextView

/**
 * @param context 上下文信息
 * @param leftText 左边文案
 * @param rightText 右边文案
 * @param contentText 内容文案
 * @param titleTip 在不写时不显示，写一点文字时，显示内容
 * @param type 弹框类型
 */

class OrderClickDialog(
    context: Context,
    leftText: String? = null,
    rightText: String? = null,
    contentText: String? = null,
    titleTip: String? = "提示",
    val type: Int = IntConstants.DEFAULT_LEVEL,
) : Dialog(context, R.style.ThemeOverlay_AppCompat_Dialog) {
    /**
     * Stays null until setOnDialogBtnClickListener is called; clicks then report nothing.
     */
    private var clickListener: OnDialogBtnClickListener? = null
    interface OnDialogBtnClickListener{
        fun onResult(pos: Int)
    }
    fun setOnDialogBtnClickListener(onDialogBtnClickListener: OnDialogBtnClickListener) {
        this.clickListener = onDialogBtnClickListener
    }
    init {
        show()
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.dialog_order_click, null)
        //将自定义的布局文件设置给dialog
        window?.setContentView(layout)
        val params = window?.attributes
        val manager = window?.windowManager
        // The width is 90% of the display width; for example, 1080 px gives 972 px.
        params?.width = (manager?.defaultDisplay?.width!! * 0.9).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
        if (leftText != null) findViewById<AppCompatTextView>(R.id.btnLeft).text = leftText
        if (contentText != null) findViewById<TextView>(R.id.tvContent).text = contentText
        if (rightText != null) findViewById<AppCompatTextView>(R.id.btnRight).text = rightText
        // A null or empty titleTip hides the subtitle; the default value keeps it visible.
        if (titleTip.isNullOrEmpty()) {
            findViewById<BoldTextView>(R.id.tvSubTitle).visibility = View.GONE
        } else {
            findViewById<BoldTextView>(R.id.tvSubTitle).text = titleTip
        }
        findViewById<AppCompatTextView>(R.id.btnLeft).setOnClickListener(this::onLeftClick)
        findViewById<AppCompatTextView>(R.id.btnRight).setOnClickListener(this::onRightClick)
    }

    /**
     * The dialog is dismissed first, then a code is reported. Type 1 gives 1, type 2 gives 3, and
     * types 4 to 6 give their own value. Any other type, including 3, gives 0.
     */
    private fun onLeftClick(view: View) {
        this.dismiss()
        when (type) {
            1 -> clickListener?.onResult(1)
            2 -> clickListener?.onResult(3)
            4 -> clickListener?.onResult(4)
            5 -> clickListener?.onResult(5)
            6 -> clickListener?.onResult(6)
            else -> {
                clickListener?.onResult(0)
            }
        }
    }

    /**
     * Only type 1 reports a result, code 2. All other types just close the dialog.
     */
    private fun onRightClick(view: View) {
        this.dismiss()
        when (type) {
            1 -> clickListener?.onResult(2)
            else -> {
                this.dismiss()
            }
        }
    }

}
