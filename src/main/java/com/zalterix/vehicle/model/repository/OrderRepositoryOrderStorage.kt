/*
 * Posts the order's id and flowTaskId as a JSON body to service.storeOrder and returns the
 * response wrapped by executeResponse. orderTake builds the same body for a different endpoint.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.model.bean.UiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun OrderRepository.orderStorage(
    id: Long,
    flowTaskId: String
): UiResult<*> {
    val jsonObject = JSONObject()
    val payload = jsonObject
        .put("id", id)
        .put("flowTaskId", flowTaskId)
        .toString()
    val body = payload.toRequestBody(contentType = "application/json".toMediaType())
    return executeResponse(service.storeOrder(body))
}
