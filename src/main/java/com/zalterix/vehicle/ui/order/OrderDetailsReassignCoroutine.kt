/*
 * Extension on OrderDetailsViewModel that asks the repository to reassign the order, passing the
 * taskId of the first flow step whose activityInstanceState is 0, then posts success or the error
 * message to grabCompaniesStateLive.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * 重新分配订单
 */
internal suspend fun OrderDetailsViewModel.reassignOrder(bean: OrderDetailsBean?) {
    bean ?: return
    // 找到当前流程
    val flowBean = bean.flowList?.find { it.activityInstanceState == 0 }
    // The taskId is null when no step has state 0 or flowList is null, and it is still sent.
    val result = orderRepository.requestUpdateOrderReassign(
        bean.id.toString(),
        flowBean?.taskId
    )
    when (result) {
        is UiResult.Error -> {
            grabCompaniesStateLive.value = BaseViewModel.ResultState(errorMessage = result.exception.message)
        }

        is UiResult.Success -> {
            grabCompaniesStateLive.value = BaseViewModel.ResultState(data = true)
        }
    }
}
