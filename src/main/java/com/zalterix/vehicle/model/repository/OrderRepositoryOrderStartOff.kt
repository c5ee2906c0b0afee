/*
 * Posts the start-off data for an order as JSON (id, flowTaskId, startMileage, startOffTime) to
 * service.startOrderOffRequest and wraps the response.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.model.bean.UiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun OrderRepository.orderStartOff(
    id: Long,
    flowTaskId: String,
    startMileage: Double?,
    startOffTime: String
): UiResult<*> {
    val jsonObject = JSONObject()
    val payload = jsonObject
        .put("id", id)
        .put("flowTaskId", flowTaskId)
        .put("startMileage", startMileage)
        .put("startOffTime", startOffTime)
        .toString()
    val body = payload.toRequestBody(contentType = "application/json".toMediaType())
    return executeResponse(service.startOrderOffRequest(body))
}
