/*
 * Deletes one order by id and picks the backend by orderType. Type 4 sends the bare id to
 * socialLeasingService. Type 8 sends a map to timeSharingOrderService. Every other type posts a
 * JSON body to service. All three results go through executeResponse.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.model.bean.UiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

suspend fun OrderRepository.orderDelete(orderType: Int, id: Long): UiResult<*> {

    when (orderType) {
        4 -> {
            // 以租代购
            return executeResponse(socialLeasingService.deleteLeaseOrder(id))
        }

        8 -> {
            // 分时
            val map = HashMap<String, Any>()
            // The single id is put in a one-element array, so this call deletes only this order.
            val ids = arrayOf(id)
            map["ids"] = ids
            return executeResponse(timeSharingOrderService.deletePeriodicLeaseOrder(map))
        }
    }
    // 订单
    val jsonObject = JSONObject()
    val payload = jsonObject
        .put("ids", JSONArray().put(id))
        .toString()
    val body = payload.toRequestBody(contentType = "application/json".toMediaType())

    return executeResponse(service.deleteOrder(body))
}
