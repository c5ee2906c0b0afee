/*
 * Declares the vehicle alarm endpoints for counts, paged lists, map data, map detail and batch
 * handling. Filters pass as string-only query maps.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.bean.VehicleAlarmBean
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps the Map<String, String> and Map<String, Array<String>> parameter types free of wildcards,
 * so Retrofit can resolve them.
 */
@JvmSuppressWildcards
interface VehicleAlarmApi {

    @GET("gis/alarm/vehicleAlarm/v1/count")
    suspend fun getAlarmCount(@QueryMap map: Map<String, String>): NetResponseBean<VehicleAlarmCountBean>

    /**
     * Returns the same VehicleAlarmBean type as getAlarmMapData, but from the page endpoint.
     */
    @GET("gis/alarm/vehicleAlarm/v1/page")
    suspend fun getAlarmPage(@QueryMap queryMap: Map<String, String>): NetResponseBean<VehicleAlarmBean>

    @GET("gis/alarm/vehicleAlarm/v1/map/data")
    suspend fun getAlarmMapData(@QueryMap map: Map<String, String>): NetResponseBean<VehicleAlarmBean>

    @GET("gis/alarm/vehicleAlarm/v1/map/detail")
    suspend fun getAlarmMapDetail(@QueryMap map: Map<String, String>): NetResponseBean<VehicleAlarm>

    /**
     * Sends every id in the arrays within one request, rather than one call per alarm.
     */
    @POST("gis/alarm/vehicleAlarm/v1/batch/deal")
    suspend fun dealAlarmBatch(@Body ids: Map<String, Array<String>>): NetResponseBean<Any?>
}
