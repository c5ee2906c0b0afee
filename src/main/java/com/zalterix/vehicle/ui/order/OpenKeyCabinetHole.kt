/*
 * Asks the order repository to open one key cabinet hole for the view model's order and posts the
 * outcome, key info or the error message, to actionResult. The request map carries the action
 * type, cabinet id, key number, order number and first task id.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.UiResult

class OpenKeyCabinetHole(
    private val isReturnKey: Boolean,
    private val cabinetId: String,
    private val keyHole: String,
    private val viewModel: OrderDetailsViewModel

) {
    suspend fun execute() {
        val hashMap = HashMap<String, Any?>()
        // A key return sends actionType 2; any other action sends 1.
        hashMap.set("actionType", if (isReturnKey) 2 else 1)
        hashMap.set("cabinetId", cabinetId)
        hashMap.set("keyNumber", keyHole)
        hashMap.set("orderNo", viewModel.orderDetailsBean?.orderNo)
        // Only the first task's id is sent; an empty or missing task list leaves it null.
        hashMap.set("taskId", viewModel.orderDetailsBean?.taskList?.firstOrNull()?.id)
        when (val result: UiResult<GetKeyInfoBean> =
            viewModel.orderRepository.openKeyCabinetHole(hashMap as Map<String, Any>)) {

            is UiResult.Success -> {
                viewModel.actionResult.postValue(BaseViewModel.DataState(data = result.data))
            }

            is UiResult.Error -> {
                viewModel.actionResult.postValue(BaseViewModel.DataState(errorMessage = result.exception.message))
            }
        }
    }

}
