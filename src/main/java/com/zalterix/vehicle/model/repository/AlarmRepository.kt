/*
 * Wraps each alarm request on VehicleAlarmApi in safeApiCall and passes the service response
 * through executeResponse, so every method returns whatever safeApiCall yields and all of them
 * share one error message.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.VehicleAlarmApi

class AlarmRepository constructor(private val service: VehicleAlarmApi): ApiRepository() {
    suspend fun getVehicleAlarmDetails(body: Map<String, String>) = safeApiCall(call = {
        val responseBean = service.getAlarmMapDetail(body)
        executeResponse(responseBean)
    }, errorMessage = "获取失败")


    suspend fun getVehicleAlarmMapData(body: Map<String, String>) = safeApiCall(call = {
        val responseBean = service.getAlarmMapData(body)
        executeResponse(responseBean)
    }, errorMessage = "获取失败")

    suspend fun getVehicleAlarmList(map: Map<String, String>)= safeApiCall(call = {
        val responseBean = service.getAlarmPage(map)
        executeResponse(responseBean)
    }, errorMessage = "获取失败")

    /**
     * Unlike the other methods, this body maps each key to an array of strings, and it is sent to
     * dealAlarmBatch.
     */
    suspend fun getVehicleAlarmHandler(body: Map<String, Array<String>>) = safeApiCall(call = {
        val responseBean = service.dealAlarmBatch(body)
        executeResponse(responseBean)
    }, errorMessage = "获取失败")

    /**
     * Takes no arguments, so the request always goes out with a new, empty map.
     */
    suspend fun getVehicleAlarmCount() = safeApiCall(call = {
        val map = hashMapOf<String, String>()
        val responseBean = service.getAlarmCount(map)
        executeResponse(responseBean)
    }, errorMessage = "获取失败")

}
