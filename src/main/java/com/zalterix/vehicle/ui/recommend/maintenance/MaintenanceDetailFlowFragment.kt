/*
 * Shows the progress flow of one maintenance order, built from a MaintenanceDetailsBean that
 * newInstance places in the fragment arguments. initView binds the title (whose back action pops
 * the parent back stack), the bean, the copy listener and the adapter to layout variables, then
 * fills the adapter from the bean's flowList. Tapping the submit-time view copies the order's
 * maintainNo to the clipboard and shows a toast.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.MaintenanceFlowAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentMaintenanceFlowDetailBinding
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.Title
import app.ui.ext.showToast

class MaintenanceDetailFlowFragment : BaseBindingFragment<FragmentMaintenanceFlowDetailBinding>() {

    override fun getLayoutResId() = R.layout.fragment_maintenance_flow_detail

    /**
     * Null when the fragment is built without newInstance; each use here reads it null-safely, so
     * the screen then just renders empty.
     */
    private val detailsBean by lazy {
        arguments?.getParcelable<MaintenanceDetailsBean>("maintenanceDetails")
    }

    private val adapter by lazy {
        MaintenanceFlowAdapter(
            BR.flow,
            detailsBean?.orderStatusShow
        )
    }

    override fun initView() {
        binding.setVariable(
            BR.title, Title(R.string.string_order_flow) {
                parentFragmentManager.popBackStack()
            }
        )
        binding.setVariable(BR.maintenanceDetailsBean, detailsBean)
        binding.setVariable(BR.onClickListener, copyClickListener)
        binding.setVariable(BR.adapter, adapter)

        // toMutableList hands the adapter its own list; a null flowList passes null.
        adapter.setNewInstance(detailsBean?.flowList?.toMutableList())

        // Only orderType "2" hides the item list; any other value, or null, leaves it visible.
        if (detailsBean?.orderType == "2"){
            binding.rcyMaintenanceItem.visibility = View.GONE
        }

    }

    private val copyClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.tvMaintenanceOrderSubmitTime -> {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        detailsBean?.maintainNo
                    )
                )
                requireContext().applicationContext.showToast(
                    getString(R.string.string_copy_success)
                )
            }
        }
    }

    override fun onFinishInit() {

    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(binding.titleLayout.titleFrame)
    }

    companion object {
        /**
         * The key must match the one read back in detailsBean.
         */
        fun newInstance(maintenanceDetails: MaintenanceDetailsBean) = MaintenanceDetailFlowFragment().apply {
            arguments = Bundle().apply {
                putParcelable("maintenanceDetails", maintenanceDetails)
            }
        }
    }


}
