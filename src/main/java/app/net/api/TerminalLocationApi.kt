/*
 * Retrofit service that fetches a vehicle location by deviceNo and sends socket and track
 * parameters as query strings rather than bodies.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.VehicleCurrentLocation

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TerminalLocationApi {

    @POST("terminal/ws")
    suspend fun connectTerminalSocket(@QueryMap body: Map<String, String>): NetResponseBean<Any>

    @GET("gis/server/terminal/v1/location")
    suspend fun getVehicleLocation(@Query("deviceNo") deviceNo: String): NetResponseBean<VehicleCurrentLocation>

    @POST("gis/server/terminal/v1/location/track")
    suspend fun uploadLocationTrack(@QueryMap body: Map<String, String>): NetResponseBean<Any>

}
