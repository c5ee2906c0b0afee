/*
 * Bottom sheet for choosing a this-unit or across-units maintenance type, worded for an
 * application or a registration depending on the ope_type argument. The row handlers record the
 * choice and swap the selection icons. onConfirmClick combines that choice with the operation into
 * a code from 1 to 4, passes it to the callback and dismisses.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.dialog

import android.view.View
import app.ui.ext.showToast
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogMaintenanceTypeBinding
import app.util.Logger

class MaintenanceTypeDialog : BaseBottomDialog<DialogMaintenanceTypeBinding>() {

    /**
     * 0 means nothing picked yet; otherwise it holds TYPE_THIS_UNIT or TYPE_ACROSS_UNITS, as set
     * by the row click handlers.
     */
    private var selectedType = 0

    private var typeSelectedCallback: ((selectedType: Int) -> Unit)? = null

    /**
     * Read once from the arguments on first use; a missing bundle or key gives 0, which matches
     * neither OPE_APPLY nor OPE_REGISTER.
     */
    private val mOpeType by lazy { arguments?.getInt("ope_type", 0) ?: 0 }

    companion object {

        private const val TYPE_THIS_UNIT = 1
        private const val TYPE_ACROSS_UNITS = 2

        const val OPE_APPLY = 1
        const val OPE_REGISTER = 2
    }

    override fun setupViews(rootView: View) {
        Logger.log("维保类型  mOpeType：$mOpeType")

        // Any value other than OPE_APPLY, including 0, gets the registration wording.
        if (mOpeType == OPE_APPLY){
            mBinding.tvTitle.text = getString(R.string.selected_apply_type)
            mBinding.tvThisUnitsName.text = getString(R.string.this_unit_maintenance_apply)
            mBinding.tvAcrossUnName.text = getString(R.string.across_units_maintenance_apply)
        }else{
            mBinding.tvTitle.text = getString(R.string.selected_register_type)
            mBinding.tvThisUnitsName.text = getString(R.string.this_unit_maintenance_register)
            mBinding.tvAcrossUnName.text = getString(R.string.across_units_maintenance_register)
        }
    }

    override fun bindViews(rootView: View) {
        mBinding.ivClose.setOnClickListener(this@MaintenanceTypeDialog::onCloseClick)

        mBinding.llThisUnits.setOnClickListener(this@MaintenanceTypeDialog::selectThisUnitType)
        mBinding.llAcrossUnits.setOnClickListener(this@MaintenanceTypeDialog::selectAcrossUnitsType)
        mBinding.btnOk.setOnClickListener(this@MaintenanceTypeDialog::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // With nothing chosen, the prompt reuses the title text and the dialog stays open.
        if (selectedType == 0) {
            val msg = if (mOpeType == OPE_APPLY) {
                getString(R.string.please_x, getString(R.string.selected_apply_type))
            } else {
                getString(R.string.please_x, getString(R.string.selected_register_type))
            }
            requireContext().showToast(msg)
            return
        }

        // The code depends on both choices, e.g. across units with OPE_REGISTER gives 4 and this
        // unit with OPE_APPLY gives 1.
        val type = when (selectedType) {
            TYPE_THIS_UNIT -> {
                when (mOpeType) {
                    OPE_APPLY -> 1
                    OPE_REGISTER -> 2
                    else -> 0
                }
            }
            TYPE_ACROSS_UNITS -> {
                when (mOpeType) {
                    OPE_APPLY -> 3
                    OPE_REGISTER -> 4
                    else -> 0
                }
            }
            else -> 0
        }

        // Reached when mOpeType is neither operation, so no callback runs and the dialog stays
        // open.
        if (type == 0) {
            requireContext().showToast("获取订单类型出错！")
            return
        }

        // Without a callback the choice is dropped, but the dialog still closes.
        typeSelectedCallback?.invoke(type)
        dismissAllowingStateLoss()
    }

    private fun selectThisUnitType(@Suppress("UNUSED_PARAMETER") view: View) {
        selectedType = TYPE_THIS_UNIT
        mBinding.ivAcrossUnit.setImageResource(R.mipmap.ic_selection_normal)
        mBinding.ivThisUnit.setImageResource(R.mipmap.ic_selection_select)
    }

    private fun selectAcrossUnitsType(@Suppress("UNUSED_PARAMETER") view: View) {
        selectedType = TYPE_ACROSS_UNITS
        mBinding.ivAcrossUnit.setImageResource(R.mipmap.ic_selection_select)
        mBinding.ivThisUnit.setImageResource(R.mipmap.ic_selection_normal)
    }

    override fun getLayoutId() = R.layout.dialog_maintenance_type

    /**
     * Returns the dialog so the call can be chained.
     */
    fun setTypeSelectedCallback(block: (selectedType: Int) -> Unit): MaintenanceTypeDialog {
        typeSelectedCallback = block
        return this@MaintenanceTypeDialog
    }
}
