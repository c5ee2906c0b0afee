/*
 * Shows a bottom sheet with two phone rows, customer service and vehicle maintenance, whose
 * numbers come from PreferenceStore. setupViews hides a row when its number is null or empty, and
 * otherwise shows the number in full-width brackets. bindViews connects each row to dialPhone and
 * the close text to dismissal. The tap handlers read the number again from PreferenceStore at tap
 * time, so they dial whatever is stored then.
 */
package com.zalterix.vehicle.ui.mine.dialog

import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogCustomerServiceBinding
import app.util3.dialPhone
import app.prefs.PreferenceStore

/**
 * 联系客服和车辆维修dialog
 */
class CustomerServiceDialog : BaseBottomDialog<DialogCustomerServiceBinding>() {
    override fun bindViews(rootView: View) {
        // 联系客服
        mBinding.llCustomerServiceTel.setOnClickListener { dialCustomerService() }
        // 车辆维修
        mBinding.llMaintenanceTel.setOnClickListener { dialMaintenance() }
        // 关闭
        mBinding.tvClose.setOnClickListener { dismissDialog() }
    }

    override fun setupViews(rootView: View) {
        val customerServiceTelLayout = mBinding.llCustomerServiceTel
        val preferences = PreferenceStore.getInstance()
        val customerServiceTel = preferences.getCustomerServiceTelephone()

        // Hiding the row whenever the number is null or empty means its click handler can only be
        // reached when a number existed at setup time.
        if (customerServiceTel.isNullOrEmpty()) customerServiceTelLayout.visibility = View.GONE
        else {
            // For a stored value "123", the label shows "（123）" in full-width brackets, while
            // dialing uses the raw stored value.
            val tel = "（$customerServiceTel）"
            mBinding.tvCustomerServiceTel.text = tel
            customerServiceTelLayout.visibility = View.VISIBLE
        }

        val maintenanceTelLayout = mBinding.llMaintenanceTel
        val maintenanceTel = preferences.getMaintenancePhone()

        if (maintenanceTel.isNullOrEmpty()) maintenanceTelLayout.visibility = View.GONE
        else {
            val tel = "（$maintenanceTel）"
            mBinding.tvMaintenanceTel.text = tel
            maintenanceTelLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 关闭弹框
     */
    private fun dismissDialog() {
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    /**
     * 拨打客服电话
     */
    private fun dialCustomerService() {
        // A null number skips dialing. An empty string is not filtered here, but the row is
        // already hidden in that case.
        val customerServiceTel = PreferenceStore.getInstance().getCustomerServiceTelephone()

        customerServiceTel?.let {
            // requireContext throws if the dialog is no longer attached when the tap arrives.
            dialPhone(it, requireContext())
        }
    }

    /**
     * 拨打车辆维修电话
     */
    private fun dialMaintenance() {
        val maintenanceTel = PreferenceStore.getInstance().getMaintenancePhone()
        maintenanceTel?.let {
            dialPhone(it, requireContext())
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_customer_service

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
