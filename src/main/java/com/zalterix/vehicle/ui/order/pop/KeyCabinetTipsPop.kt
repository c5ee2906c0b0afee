/*
 * Shows a centered key-cabinet reminder whose confirm button stays disabled during a countdown,
 * with back press and outside taps blocked until it ends. initView shows the starting count and
 * posts countdownTask on a lazily created Handler. The task reposts itself each second until it
 * unlocks the popup. The button runs the callback from setOnKnownListener, then dismisses.
 */
package com.zalterix.vehicle.ui.order.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.popup.BaseBindingPop
import com.zalterix.vehicle.databinding.VehiclePopKeyCabinetTipsBinding

class KeyCabinetTipsPop(context: Context, private val isReturnKey: Boolean) :
    BaseBindingPop<VehiclePopKeyCabinetTipsBinding>(context) {

    /**
     * The starting value is 6. initView shows 6, and each tick decrements before relabeling, so
     * the button reads 6, 5, 4, 3, 2, 1 and then the plain label on the sixth tick.
     */
    private var countdownSeconds = 6
    /**
     * The handler is created on the first getHandler call and bound to the calling thread's
     * looper; the !! throws if that thread has no looper.
     */
    private val handlerLazy = lazy { Handler(Looper.myLooper()!!) }
    private var confirmCallback: (() -> Unit)? = null

    companion object {
        const val countdownIntervalMs = 1000L
    }

    override fun getLayoutId(): Int = R.layout.vehicle_pop_key_cabinet_tips

    override fun initGravity() {
        super.initGravity()
        setPopupGravity(Gravity.CENTER)
    }

    override fun initView() {
        getBinding().tvMessage.setText(
            if (isReturnKey) R.string.vehicle_not_return_key_hint
            else R.string.vehicle_not_get_key_hint
        )
        setBackPressEnable(false)
        setOutSideDismiss(false)
        val handler = getHandler()
        handler.postDelayed(countdownTask, countdownIntervalMs)
        getBinding().btnKnown.setText(ResourceUtils.ColorResolver.getString(R.string.vehicle_known_timer_x, countdownSeconds))
        getBinding().btnKnown.isEnabled = false
        getBinding().btnKnown.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
    }

    // Ticks once per second; the popup becomes dismissable when the countdown reaches zero
    private val countdownTask = object : Runnable {
        override fun run() {
            // The decrement comes first, so the value shown after each tick is the number of ticks
            // still to run.
            countdownSeconds--
            getHandler().removeCallbacks(this)
            if (countdownSeconds == 0) {
                setBackPressEnable(true)
                setOutSideDismiss(true)
                getBinding().btnKnown.isEnabled = true
                getBinding().btnKnown.setText(R.string.vehicle_known)
            } else {
                getBinding().btnKnown.setText(
                    ResourceUtils.ColorResolver.getString(R.string.vehicle_known_timer_x, countdownSeconds)
                )
                getHandler().postDelayed(this, countdownIntervalMs)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending tick stops a dismissed popup from being relabeled, re-enabled or
        // kept on the handler's queue.
        getHandler().removeCallbacks(countdownTask)
    }

    fun setOnKnownListener(block: () -> Unit): KeyCabinetTipsPop {
        this.confirmCallback = block
        return this
    }

    fun getHandler(): Handler = handlerLazy.value
}
