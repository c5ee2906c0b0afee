/*
 * Builds a full-screen hint dialog through a fluent Builder, since the constructor is private.
 * create() only constructs the dialog. The texts, button visibility, listeners and cancel flags
 * are applied in a block posted to the window's decor view, and that block runs once the view is
 * attached after show(), by which time onCreate has set the layout. The block reads the Builder's
 * fields when it runs, so the values in force at that moment are the ones applied.
 */
package com.zalterix.vehicle.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zalterix.vehicle.R

class HintDialog private constructor(context: Context) : Dialog(context, R.style.custom_dialog2), DialogInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint_view_layout)
        val wlp = window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wlp
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var content: String? = null
        private var confirmText: String? = null
        private var cancelText: String? = null
        /**
         * Nullable so create() can tell unset from false; an unset value means cancelable, and the
         * same holds for outsideCancelable.
         */
        private var cancelable: Boolean? = null
        private var outsideCancelable: Boolean? = null

        /**
         * A null listener hides its button entirely, so a button appears only when its listener is
         * set.
         */
        private var cancelListener: DialogInterface.OnClickListener? = null
        private var confirmListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setConfirmText(text: String): Builder {
            this.confirmText = text
            return this
        }

        fun setCancelText(text: String): Builder {
            this.cancelText = text
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(outsideCancelable: Boolean): Builder {
            this.outsideCancelable = outsideCancelable
            return this
        }

        fun setCancelOnClickListener(cancelOnClickListener: DialogInterface.OnClickListener): Builder {
            this.cancelListener = cancelOnClickListener
            return this
        }

        fun setConfirmOnClickListener(confirmOnClickListener: DialogInterface.OnClickListener): Builder {
            this.confirmListener = confirmOnClickListener
            return this
        }

        fun create(): HintDialog {
            val customDialog = HintDialog(context)
            customDialog.window?.decorView?.post {
                customDialog.findViewById<TextView>(R.id.tvHintContent)?.text = content
                customDialog.findViewById<TextView>(R.id.tvHintTitle)?.text = title
                // A null or empty title hides the title view instead of leaving a blank line.
                if (title.isNullOrEmpty()) {
                    customDialog.findViewById<TextView>(R.id.tvHintTitle)?.visibility = View.GONE
                }
                // Button texts are replaced only when non-empty; otherwise the layout's own text
                // stays.
                if (!cancelText.isNullOrEmpty()) {
                    customDialog.findViewById<TextView>(R.id.btnCancel).text = cancelText
                }
                customDialog.findViewById<TextView>(R.id.btnCancel).visibility =
                    if (cancelListener != null) View.VISIBLE else View.GONE
                if (cancelListener != null) {
                    // The click only calls the listener, passing the dialog and the button id (0
                    // if the view is missing). Nothing here dismisses the dialog, so it stays open
                    // unless the listener closes it.
                    customDialog.findViewById<TextView>(R.id.btnCancel)?.setOnClickListener { view ->
                        cancelListener?.onClick(customDialog, customDialog.findViewById<TextView>(R.id.btnCancel)?.id ?: 0)
                    }
                }
                customDialog.findViewById<TextView>(R.id.btnConfirm).visibility =
                    if (confirmListener != null) View.VISIBLE else View.GONE
                if (!confirmText.isNullOrEmpty()) {
                    customDialog.findViewById<TextView>(R.id.btnConfirm).text = confirmText
                }
                if (confirmListener != null) {
                    customDialog.findViewById<TextView>(R.id.btnConfirm)?.setOnClickListener { view ->
                        confirmListener?.onClick(customDialog, customDialog.findViewById<TextView>(R.id.btnConfirm)?.id ?: 0)
                    }
                }
                // Unset flags fall back to true, so the dialog can be cancelled by the back key
                // and by an outside touch unless told otherwise.
                customDialog.setCancelable(cancelable ?: true)
                customDialog.setCanceledOnTouchOutside(outsideCancelable ?: true)
            }
            return customDialog
        }
    }
}
