/*
 * Modal loading dialog with a tinted spinner and an optional message. show blocks cancelling and
 * schedules a runnable on the message view that makes the dialog cancelable again after 20
 * seconds. dismiss removes that runnable and restores cancelability. setMessage works before or
 * after the layout exists, because onCreate applies any stored text.
 */
package com.zalterix.vehicle.ui.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.zalterix.vehicle.R

class LoadingDialog constructor(
    context: Context, @StyleRes dialogThemeRes: Int = R.style.LoadingDialog
) : AppCompatDialog(context, dialogThemeRes) {

    private var message: String? = null

    fun setMessage(text: String? = null) {
        // Null or blank text is ignored and any earlier message is kept; other text is formatted
        // into the loading_x string.
        if (text.isNullOrBlank()) return
        message = context.getString(R.string.loading_x, text)
        messageView?.text = message
    }

    private var messageView: AppCompatTextView? = null
    private val cancelableRunnable = Runnable { setCancelable(true) }

    override fun dismiss() {
        setCancelable(true)
        messageView?.removeCallbacks(cancelableRunnable)
        super.dismiss()
    }


    private fun tintProgressBar() {
        val drawable: Drawable? =
            this.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.indeterminateDrawable
        drawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_layout)
        messageView = findViewById(R.id.tvLoadingText)
        if (!message.isNullOrBlank()) messageView?.text = message
        tintProgressBar()
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        setCancelable(false)
        // 20000 ms after show, a back press can cancel the dialog; outside touches stay disabled
        // by onCreate.
        messageView?.postDelayed(cancelableRunnable, 20000)
    }

}
