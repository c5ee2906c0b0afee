/*
 * Bottom-sheet dialog that loads and lists the charging standards of one service company.
 * newInstance stores the company id in the arguments bundle, and the lazy serviceId reads it back.
 * initData shows a loading indicator and asks the view model to fetch the list. The observer
 * registered in setupListeners then hides the loading indicator and either fills the adapter,
 * shows the empty hint or shows a toast.
 */
package com.zalterix.vehicle.ui.usecar.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogChargingStandardBinding
import com.zalterix.vehicle.model.bean.usecar.ChargingStandardBean
import com.zalterix.vehicle.ui.usecar.adapter.ChargingStandardAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastUtil
import app.vehicle.utils.ResourceUtils

/**
 * 收费标准弹窗
 */
class ChargingStandardDialog : BaseBottomDialog<DialogChargingStandardBinding>() {
    
    /**
     * Falls back to an empty string when the dialog has no arguments or no such key, and the fetch
     * in initData is still issued with that value.
     */
    private val serviceId: String by lazy {
        arguments?.getString("service_company_id") ?: ""
    }
    
    companion object {
        /**
         * 创建收费标准弹窗
         * @param serviceId 服务公司ID
         * @return 弹窗实例
         */
        fun newInstance(serviceId: String): ChargingStandardDialog {
            val args = Bundle().apply {
                putString("service_company_id", serviceId)
            }
            return ChargingStandardDialog().apply {
                arguments = args
            }
        }
    }
    /**
     * Koin supplies the view model scoped to this dialog, so standardList survives only as long as
     * that scope.
     */
    private val viewModel: ChargingStandardViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.dialog_charging_standard

    private val adapter: ChargingStandardAdapter by lazy {
        ChargingStandardAdapter()
    }



    override fun setupViews(rootView: View) {
        mBinding.rvList.adapter = adapter
    }

    override fun initData() {
        showLoading()
        viewModel.getServiceChargingStandardList(serviceId)
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 72% of the screen height; for example, a 2000 px screen gives
        // int(1440.0) = 1440 px.
        return (ResourceUtils.getScreenHeight() * 0.72).toInt()
    }

    /**
     * Only the fully expanded state shows the down icon; collapsed, dragging, settling and any
     * other state show the pull-down icon.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
        } else {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    override fun setupListeners() {
        viewModel.standardList.observe(this) {
            onDataChanged(it)
        }
    }

    /**
     * Data and errorMessage are checked separately, so a state carrying both would update the list
     * and also show a toast.
     */
    private fun onDataChanged(it: ResultState<List<ChargingStandardBean>>) {
        dismissLoading()

        it.data?.let { d ->
            if (d.isEmpty()) {
                mBinding.tvEmptyHint.visibility = View.VISIBLE
            } else {
                mBinding.tvEmptyHint.visibility = View.GONE
                adapter.setList(d)
            }
        }

        it.errorMessage?.let { toast ->
            ToastUtil.showShortToast(toast)
        }
    }
}
