/*
 * Passes the evaluation params unchanged to socialLeasingService.addLeaseEval for orderType 4, or
 * to service.submitEvaluationScore for any other type, and wraps the result with executeResponse.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.model.bean.UiResult

suspend fun OrderRepository.orderEvaluation(
    orderType: Int,
    params: Map<String, Any>
): UiResult<*> {

    when (orderType) {
        4 -> {
            // 以租代购
            val result = socialLeasingService.addLeaseEval(params)
            return executeResponse(result)
        }
    }
    // 订单
    val result = service.submitEvaluationScore(params)
    return executeResponse(result)
}
