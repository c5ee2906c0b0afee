/*
 * Loads the evaluation plans for each order type and saves to UserSession the set of order types
 * that have at least one evaluation type.
 */
package com.zalterix.vehicle.ui.usecar.order

import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderRepository

/**
 * Description:订单页面viewModel
 */
class UseCarOrderViewModel constructor(private val orderRepository: OrderRepository) : BaseViewModel() {
    fun getEvaluationPlanByOrderType() {
        launchOnIO {
            val result = orderRepository.getEvaluationPlanByOrderType()

            if (result is UiResult.Success) {
                val data = result.data
                // A set, so an order type listed twice is saved once.
                val modes = HashSet<String>()

                // Null data leaves the set empty, and the empty set is still saved.
                data?.forEach {
                    if (!it.evaluateTypeList.isNullOrEmpty()) {
                        modes.add(it.orderType)
                    }
                }

                UserSession.saveEvaluateOrderTypes(modes)
            } else if (result is UiResult.Error) {
                val errorMessage = result.exception.message
            }
        }
    }
}
