/*
 * Queries key cabinet hole details for the view model's order and posts key info or the error
 * message to socialNodesState. It builds the same request fields as the open-hole call. No loading
 * state is set before the query.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.UiResult

class QueryKeyCabinetHoleInfo(
    private val isReturnKey: Boolean,
    private val cabinetId: String,
    private val keyNumber: String,
    private val viewModel: OrderDetailsViewModel

) {
    suspend fun execute() {
        val hashMap = HashMap<String, Any?>()
        // actionType is 2 for a key return and 1 otherwise.
        hashMap.set("actionType", if (isReturnKey) 2 else 1)
        hashMap.set("cabinetId", cabinetId)
        hashMap.set("keyNumber", keyNumber)
        hashMap.set("orderNo", viewModel.orderDetailsBean?.orderNo)
        // taskId comes from the first task, or is null when there is none.
        hashMap.set("taskId", viewModel.orderDetailsBean?.taskList?.firstOrNull()?.id)
        //执行查询
        when (val result: UiResult<GetKeyInfoBean> =
            viewModel.orderRepository.queryKeyCabinetHoleInfo(hashMap)) {

            is UiResult.Success -> {
                viewModel.socialNodesState.postValue(BaseViewModel.DataState(data = result.data))
            }
            is UiResult.Error -> {
                viewModel.socialNodesState.postValue(BaseViewModel.DataState(errorMessage = result.exception.message))
            }
        }
    }

}
