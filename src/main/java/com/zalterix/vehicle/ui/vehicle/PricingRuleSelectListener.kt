/*
 * Applies a rule chosen in the pricing dialog to one car. It copies the rule's three ids and the
 * rule itself, then redraws only that car's row at the captured position.
 */
package com.zalterix.vehicle.ui.vehicle

import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean

/**
 * 说明：规则选择回调
 */
class PricingRuleSelectListener(
    private val itemInfo: Car,
    private val activity: SelectedCarActivity,
    private val position: Int
) :
    ((VehiclePricingRulesBean) -> Unit) {
    override fun invoke(it: VehiclePricingRulesBean) {
        itemInfo.pricingRuleConfigId = it.id
        itemInfo.pricingRulePlanId = it.planId
        itemInfo.pricingRuleVersionId = it.versionId
        itemInfo.carPricingRulesInfo = it
        activity.carAdapter.notifyItemChanged(position)
    }
}
