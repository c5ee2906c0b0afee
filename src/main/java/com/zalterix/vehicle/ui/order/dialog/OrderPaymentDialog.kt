/*
 * Bottom-sheet dialog where the user picks a payment method and, unless "not paid" is chosen,
 * enters a payment order number, then gets the result through a callback. Checking a radio button
 * records the pay type and shows or hides the order-number views. Confirm checks both inputs
 * before invoking the listener and dismissing. The listener must be set through
 * setOnConfirmListener before confirm is pressed, or the choice is not reported.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.view.View
import android.widget.RadioGroup
import app.ui.ext.showToastRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogOrderPaymentBinding

class OrderPaymentDialog(
    private val orderStatus: String? = null,
) : BaseBottomDialog<DialogOrderPaymentBinding>() {

    //存储支付方式：1，支付宝，2微信，3，未支付
    private var selectedPayType: Int = -1
    /**
     * Stays null until setOnConfirmListener is called; confirm then dismisses without reporting
     * anything.
     */
    private var callback: ((Int, String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_order_payment

    override fun bindViews(rootView: View) {
        mBinding.rgPaymentWay.setOnCheckedChangeListener(::onPaymentTypeChecked)
        mBinding.ivCloseFlag.setOnClickListener(::onCloseClick)
        mBinding.btnOk.setOnClickListener(::onConfirmClick)
    }

    override fun setupViews(rootView: View) {
        // The not-paid option is hidden only when orderStatus is exactly "66"; null or any other
        // status shows it.
        mBinding.rbNotPaid.visibility = if (orderStatus == "66") View.GONE else View.VISIBLE
    }

    /**
     * An id outside the three branches leaves the previous pay type and visibility unchanged.
     */
    private fun onPaymentTypeChecked(group: RadioGroup, checkdId: Int) {
        when (checkdId) {
            R.id.rbZfb -> {
                selectedPayType = 1
                mBinding.tvPaymentOrderNo.visibility = View.VISIBLE
                mBinding.tvPaymentOrderNoXh.visibility = View.VISIBLE
                mBinding.etPaymentOrderNo.visibility = View.VISIBLE

            }
            R.id.rbWx -> {
                selectedPayType = 2
                mBinding.tvPaymentOrderNo.visibility = View.VISIBLE
                mBinding.tvPaymentOrderNoXh.visibility = View.VISIBLE
                mBinding.etPaymentOrderNo.visibility = View.VISIBLE
            }
            R.id.rbNotPaid -> {
                selectedPayType = 3
                // INVISIBLE rather than GONE keeps the layout space of these views.
                mBinding.tvPaymentOrderNo.visibility = View.INVISIBLE
                mBinding.etPaymentOrderNo.visibility = View.INVISIBLE
                mBinding.tvPaymentOrderNoXh.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The close icon uses one drawable while fully expanded and another for every other state.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
        } else {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // -1 means no radio button has been checked yet.
        if (selectedPayType == -1) {
            requireContext().showToastRes(R.string.please_select_payment_way)
            return
        }
        val orderNo = mBinding.etPaymentOrderNo.text
        // an order number is required unless "not paid" is selected
        if (selectedPayType != 3 && orderNo.isNullOrEmpty()) {
            requireContext().showToastRes(R.string.please_input_payment_order_no)
            return
        }
        // For not-paid the string may be empty, e.g. choosing type 3 with a blank field invokes
        // callback(3, "").
        callback?.invoke(selectedPayType, orderNo.toString())
        dismiss()
    }

    fun setOnConfirmListener(listener: ((Int, String) -> Unit)?) {
        this.callback = listener
    }
}
