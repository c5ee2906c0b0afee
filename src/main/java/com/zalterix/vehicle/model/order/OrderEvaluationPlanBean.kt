package com.zalterix.vehicle.model.order

/**
 * The evaluation plan of an order type: its evaluation types, each with the dimensions rated.
 */
data class OrderEvaluationPlanBean(
    val orderType: String = "",
    val evaluateTypeList: List<EvaluateType>? = null
) {
    data class EvaluateType(
        val evaluateKey: String? = null,
        val dimensionalityList: List<DimensionalityBody>? = null
    )
}
