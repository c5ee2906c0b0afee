/*
 * Confirms an applicant's fee for the order's running flow step, sending the audit opinion and
 * agree flag, and reports progress through the view model's cancelState: loading first, then data
 * true on success or the error message on failure.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult

class ApplicantFeeConfirm(
    private val orderDetailsBean: OrderDetailsBean?,
    private val viewModel: OrderDetailsViewModel,
    private val auditOpinion: String,
    private val isAgree: Boolean
) {
    suspend fun execute() {
        // With no order, nothing is sent and cancelState is left untouched.
        if (orderDetailsBean == null) return
        // 当前进行中的流程节点
        val nowFlow = orderDetailsBean.flowList?.find { it.activityInstanceState == 0 }
        viewModel.cancelState.value = BaseViewModel.ResultState(isLoading = true)
        when (val result =
            viewModel.unblockedRepository.applicantFeeConfirm(
                orderDetailsBean.orderNo, nowFlow?.taskId,
                auditOpinion,
                isAgree
            )) {
            is UiResult.Success -> {
                viewModel.cancelState.value = BaseViewModel.ResultState(data = true)
            }
            is UiResult.Error -> {
                viewModel.cancelState.value = BaseViewModel.ResultState(errorMessage = result.exception.message)
            }
        }
    }
}
