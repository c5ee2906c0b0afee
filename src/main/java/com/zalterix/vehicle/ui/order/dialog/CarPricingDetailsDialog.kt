/*
 * Bottom-sheet dialog that shows a vehicle's pricing rules from its fragment arguments, or a hint
 * when none were passed. It also hides the driver half-day and all-day price rows when the dialog
 * is for self-drive. newInstance stores the rules under "info" and the self-drive flag under "is",
 * and the lazy properties read them back by the same keys, so both sides must change together. The
 * header icon switches with the sheet's expanded state, and tapping it closes the dialog.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogCarPricingDetailsBinding
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean

class CarPricingDetailsDialog : BaseBottomDialog<DialogCarPricingDetailsBinding>() {
    /**
     * Lazy, so the arguments are read on first use in setupViews; the value is null when
     * newInstance was given null.
     */
    private val pricingRules by lazy {
        arguments?.getParcelable<VehiclePricingRulesBean>("info")
    }
    /**
     * A missing bundle or key gives false, which keeps the driver rows visible.
     */
    private val isSelfDriver by lazy { arguments?.getBoolean("is") == true }
    override
    fun getLayoutId(): Int = R.layout.dialog_car_pricing_details

    override
    fun setupViews(rootView: View) {
        if (pricingRules == null) {
            mBinding.tvPriceRulesHint.visibility = View.VISIBLE
            mBinding.llPriceInformation.visibility = View.GONE
        } else {
            mBinding.tvPriceRulesHint.visibility = View.GONE
            mBinding.llPriceInformation.visibility = View.VISIBLE
            // The binding variable is set only in this branch, so with no rules the price layout
            // is hidden and never bound.
            mBinding.setVariable(BR.carPricingRules, pricingRules)
        }
        // All four driver rows follow one rule: they are shown unless the dialog is for
        // self-drive.
        mBinding.tvDriverHalfDayPriceKey.visibility =
            if (!isSelfDriver) View.VISIBLE else View.GONE
        mBinding.tvDriverHalfDayPriceValue.visibility =
            if (!isSelfDriver) View.VISIBLE else View.GONE
        mBinding.tvDriverAllDayPriceKey.visibility =
            if (!isSelfDriver) View.VISIBLE else View.GONE
        mBinding.tvDriverAllDayPriceValue.visibility = if (isSelfDriver) View.GONE else View.VISIBLE
    }

    override
    fun bindViews(rootView: View) {
        mBinding.ivFlag.setOnClickListener {
            dismiss()
        }
    }

    override
    fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        // Only the fully expanded state gets the down icon; every other state, such as collapsed
        // or dragging, falls to the pull-down icon.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
        } else {
            mBinding.ivFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    companion object {
        fun newInstance(
            carPricingRules: VehiclePricingRulesBean?,
            isSelfDriver: Boolean = false
        ): CarPricingDetailsDialog {
            val args = Bundle()

            val fragment = CarPricingDetailsDialog()
            args.putParcelable("info", carPricingRules)
            args.putBoolean("is", isSelfDriver)
            fragment.arguments = args
            return fragment
        }
    }
}
