/*
 * Fetches one terminal's current location by device number and lets the repository turn the
 * response into a UiResult.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleCurrentLocation

import app.net.api.ServerHost
import app.net.api.VehicleHttpConfig
import app.net.api.TerminalLocationApi

internal class QueryTerminalLocation(
   private val deviceNo: String,
   private val repository: LocationRepository
) {
   suspend operator fun invoke(): UiResult<VehicleCurrentLocation> {
      // A new service for a fixed host is built on every call.
      val dataApi = VehicleHttpConfig.createConverterService(TerminalLocationApi::class.java, ServerHost.url("http://203.0.113.10:6388/"))
      val response = dataApi.getVehicleLocation(deviceNo)
      // The block passed here does nothing.
      return repository.executeResponse(response, QueryTerminalLocationBlock())
   }
}
