/*
 * Sends an order assignment to the repository. The caller's JSON parameters are extended with the
 * order number and, when present, the shared order, then sent with the given id. codeResult goes
 * to loading, then to processResult true or the error message.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.model.bean.UiResult
import app.vehicle.viewstate.MotorcadeUiState
import org.json.JSONObject

class OrderAssign(
    private val paramsJson: String,
    private val viewModel: OrderDetailsViewModel,
    private val id: Long
) {
    suspend fun execute() {
        // paramsJson must be JSON object text, or the JSONObject constructor throws before any
        // state is set.
        val jsonObject = JSONObject(paramsJson)
        //表示有合乘单，传送shareOrder
        if (!viewModel.orderDetailsBean?.shareOrder.isNullOrEmpty()) {
            jsonObject.put("shareOrder", viewModel.orderDetailsBean?.shareOrder)
        }
        jsonObject.put("orderNo", viewModel.orderDetailsBean?.orderNo)
        viewModel.codeResult.value = MotorcadeUiState(loading = true)
        when (val result = viewModel.orderRepository.orderAssign(id, jsonObject.toString())) {
            is UiResult.Success -> {
                viewModel.codeResult.value = MotorcadeUiState(processResult = true)
            }
            is UiResult.Error -> {
                viewModel.codeResult.value=MotorcadeUiState(error = result.exception.message)
            }
        }
    }
}
