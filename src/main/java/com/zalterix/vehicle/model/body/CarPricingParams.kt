package com.zalterix.vehicle.model.body

/**
 * 价格规则: the pricing rule chosen for a vehicle.
 */
data class CarPricingParams(
    val pricingRuleVersionId: String?,
    val pricingRuleConfigId: String?,
    val pricingRulePlanId: String?
)
