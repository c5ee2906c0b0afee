/*
 * Bottom-sheet dialog that collects a report on an abnormally ended order. The radio group maps
 * the checked button to a type code, and the text box updates a live character count. The report
 * button checks the text, then passes the type and text to reportListener and closes. Cancel
 * closes without calling the listener, and the sheet's expanded state swaps the handle icon.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.view.View
import app.binding.setAfterTextChanged
import app.ui.ext.showToastRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogOrderTerminationReportBinding

// 结束异常：举报
class OrderTerminationReportDialog : BaseBottomDialog<DialogOrderTerminationReportBinding>() {

    // 举报类型：1.车辆损坏；2.充电不足；3.其他。默认选择第一项
    private var reportType: Int = 1
    /**
     * Receives the type code and the non-empty reason text; when null, a valid report just closes
     * the dialog.
     */
    var reportListener: ((Int, String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_termination_report
    }

    override fun bindViews(rootView: View) {
        mBinding.rgTerminationType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbCarDamage -> reportType = 1
                R.id.rbInsufficientCharge -> reportType = 2
                R.id.rbOther -> reportType = 3
            }
        }
        // Shows the current length, e.g. typing 12 characters formats the count string with 12.
        mBinding.etText.setAfterTextChanged {
            mBinding.tvTextCount.text = requireContext().getString(R.string.text_count_150_x, it.length)
        }
        mBinding.btnReport.setOnClickListener {
            if (reportType == -1) {
                requireContext().showToastRes(R.string.please_select_reporting_type)
                return@setOnClickListener
            }
            val value = mBinding.etText.text.toString()
            // Empty text stops here with a toast and keeps the dialog open; whitespace-only text
            // passes.
            if (value.isEmpty()) {
                requireContext().showToastRes(R.string.please_input_reporting_reason)
                return@setOnClickListener
            }
            reportListener?.invoke(reportType, value)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Expanded shows the down icon; every other state, such as collapsed or dragging, shows the
     * pull-down icon.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
        } else {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }
}
