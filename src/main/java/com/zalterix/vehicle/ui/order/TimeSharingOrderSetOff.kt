/*
 * Records that a time-sharing order has set off. The order id, time-sharing task id, flow task id,
 * starting mileage and current time go to the repository, and codeResult gets processResult true
 * or the error message. Unlike the assign call, no loading state is set first.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.model.bean.UiResult
import app.vehicle.viewstate.MotorcadeUiState
import app.util.DateTimeUtil

class TimeSharingOrderSetOff(
    private val orderId:Long,
    private val timeSharingTaskId: String?,
    private val flowTaskId :String?,
    private val startMileage:Double?,
    private val viewModel: OrderDetailsViewModel
) {
    suspend fun execute() {
        val putMap = HashMap<String, Any?>()
        //订单id
        putMap["id"] = orderId
        //业务节点,分时任务id
        putMap["taskId"] = timeSharingTaskId
        //流程节点
        putMap["flowTaskId"] = flowTaskId
        //开始里程
        putMap["startMileage"] = startMileage
        //出发时间
        putMap["startOffTime"] = DateTimeUtil.formatNow()
        // Null task ids or mileage stay in the map as entries with null values.
        when (val result = viewModel.orderRepository.timeSharingOrderStartOff(putMap as Map<String, Any>)) {
            is UiResult.Success -> {
                viewModel.codeResult.value = MotorcadeUiState(processResult = true)
            }

            is UiResult.Error -> {
                viewModel.codeResult.value=MotorcadeUiState(error = result.exception.message)
            }
        }
    }
}
