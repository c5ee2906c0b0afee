/*
 * A transparent loading dialog that starts out non-cancelable. A 20-second timer started at
 * construction makes it cancelable, and dismissProgress stops the timer and the animation before
 * dismissing.
 */
package com.zalterix.vehicle.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.zalterix.vehicle.R

class NetProgressDialog(context: Context) : Dialog(context) {
    private val timeoutRunnable = Runnable {
        enableCancel()
    }

    init {
        initialize()
    }

    private fun initialize() {
        setContentView(R.layout.dialog_loading_view)
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(false)
        // The timer counts from construction, not from show: if the dialog is shown 5 s after
        // creation, it becomes cancelable 15 s later.
        findViewById<TextView>(R.id.tvInfo).postDelayed(timeoutRunnable, 20000L)
    }

    private fun enableCancel(){
        setCancelable(true)
    }

    fun showProgress() {
        findViewById<LoadingView>(R.id.ivProgress).startAnimation()
        show()
    }

    fun setTip(tip: String) {
        findViewById<TextView>(R.id.tvInfo).text = tip
    }

    fun dismissProgress() {
        findViewById<TextView>(R.id.tvInfo).removeCallbacks(timeoutRunnable)
        findViewById<LoadingView>(R.id.ivProgress).stopAnimation()
        dismiss()
    }
}
