package com.zalterix.vehicle.model.bean.caonfig

/**
 * The pricing rules of a unit, and the fields (columns) its table shows.
 */
data class UnitPricingRulesBean(
    val pricingRulesList: List<VehiclePricingRulesBean>? = null,
    val showFiledList: List<ShowFiled>? = null
) {
    data class ShowFiled(val filedKey: String? = null)
}
