/*
 * Shows a popup at a 0.8 width ratio with two buttons, and by default each button only dismisses
 * it. setConfirmListener replaces the return-key button's handler with the given listener, so that
 * button then no longer dismisses on its own.
 */
package com.zalterix.vehicle.ui.order.pop

import android.content.Context
import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.PopupUsecarNextOrderBinding
import com.zalterix.vehicle.ui.pop.BindingBasePopup

class UseCarNextOrderPop(context: Context) : BindingBasePopup<PopupUsecarNextOrderBinding>(context) {

    override fun getLayoutId(): Int = R.layout.popup_usecar_next_order

    override fun getWidthRatio(): Double = 0.8

    override fun initViews() {
        binding.nextOrderButton.setOnClickListener { dismiss() }
        binding.nowReturnKeyButton.setOnClickListener { dismiss() }
    }

    fun setConfirmListener(listener: View.OnClickListener): UseCarNextOrderPop {
        binding.nowReturnKeyButton.setOnClickListener { listener.onClick(it) }
        return this
    }
}
