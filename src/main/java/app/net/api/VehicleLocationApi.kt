/*
 * Declares the Retrofit read endpoints for vehicle and device positioning. They cover
 * single-vehicle detail and plate lookup, historical tracks and stop points, latest positions,
 * online and offline counts and pages, and dispatch task tracking and replay. Most functions share
 * a scope of tenantId plus optional areaCode, enterpriseCode and deptCode. Retrofit leaves a null
 * @Query value out of the URL, so a null filter is simply not sent. Paged calls take pageNo and
 * pageSize. Time-window calls take dataYear, startTime and endTime as strings passed through
 * unchanged. Every result arrives wrapped in NetResponseBean.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.bean.VehicleLimitBean
import com.zalterix.vehicle.model.bean.VehicleLocationBean
import com.zalterix.vehicle.model.bean.VehicleLocationCountBean
import com.zalterix.vehicle.model.bean.VehicleLocationDetailBean
import com.zalterix.vehicle.model.bean.VehicleLocationEntity
import com.zalterix.vehicle.model.bean.VehicleLocationOfflineBean
import com.zalterix.vehicle.model.bean.VehiclePositionStopBean

import java.util.WeakHashMap

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * queryOnlineVehiclePages and queryStationOnlinePages use the same path, parameters and return
 * type, so they send identical requests. getVehicleLocationMonitoring takes its filters as a query
 * map and sends each entry the map holds when the call is made. getTerminalLocationTrack and
 * openTerminalSocket return untyped Any, so callers must inspect the converted payload themselves.
 * openTerminalSocket is a POST that carries only query parameters and no body.
 */
interface VehicleLocationApi {
    /**
     * GET gis/vehicle/location/v1/vehicleDetail
     */
    @GET("gis/vehicle/location/v1/vehicleDetail")
    suspend fun getVehicleDetail(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String
    ): NetResponseBean<PositionDetail>


    /**
     * Takes the same five parameters as getVehicleDetail but reads gis/vehicle/map/detail and
     * returns VehicleLocationDetailBean instead of PositionDetail. tenantId and vehicleCode are
     * non-null, so they always appear in the query string.
     */
    @GET("gis/vehicle/map/detail")
    suspend fun getVehicleMapDetail(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String
    ): NetResponseBean<VehicleLocationDetailBean>

    /**
     * GET gis/vehicle/location/v1/queryByVehiclePlate
     * 车牌号查询车
     */
    @GET("gis/vehicle/location/v1/queryByVehiclePlate")
    suspend fun getVehicleLocationByPlate(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("plateNo") plateNo: String?
    ): NetResponseBean<List<Content>>

    /**
     * GET gis/device/map/queryByVehiclePlate
     * 车牌号查询车
     */
    @GET("gis/device/map/queryByVehiclePlate")
    suspend fun getVehicleByPlate(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehiclePlate") vehiclePlate: String
    ): NetResponseBean<OrderVehicleCodeBean>

    /**
     * GET gis/server/terminal/v1/location/track
     */
    @GET("gis/server/terminal/v1/location/track")
    suspend fun getTerminalLocationTrack(
        @Query("deviceNo") deviceNo: String,
        @Query("interval") interval: String?,
        @Query("validityPeriod") validityPeriod: String?,
    ): NetResponseBean<Any>

    /**
     * POST terminal/ws
     */
    @POST("terminal/ws")
    suspend fun openTerminalSocket(
        @Query("clientId") clientId: String,
        @Query("sub") sub: String?
    ): NetResponseBean<Any>

    /**
     * GET gis/vehicle/location/v1/queryHistoricalLocus
     * 查询该车辆历史轨迹点
     */
    @GET("gis/vehicle/location/v1/queryHistoricalLocus")
    suspend fun getHistoricalLocus(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String,
        @Query("dataYear") dataYear: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationBean>

    /**
     * GET gis/vehicle/position/queryVehiclePositionStop
     * 该车辆历史轨迹中的停留点
     */
    @GET("gis/vehicle/position/queryVehiclePositionStop")
    suspend fun getVehiclePositionStops(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String,
        @Query("dataYear") dataYear: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): NetResponseBean<List<VehiclePositionStopBean>>

    /**
     * GET gis/vehicle/map/queryVehicleLatestPosition
     * 查询车辆最新定位
     */
    @GET("gis/vehicle/map/queryVehicleLatestPosition")
    suspend fun getVehicleLatestPositions(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String,
        @Query("limit") limit: Int
    ): NetResponseBean<List<VehicleLimitBean>>

    /**
     * GET gis/vehicle/location/v1/queryVehicleLocationStop
     * 查询该车辆停留点
     */
    @GET("gis/vehicle/location/v1/queryVehicleLocationStop")
    suspend fun getVehicleLocationStops(
        @Query("tenantId") tenantId:String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("vehicleCode") vehicleCode: String,
        @Query("dataYear") dataYear: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): NetResponseBean<List<VehiclePositionStopBean>>


    /**
     * GET gis/vehicle/location/v1/vehicleLocationMonitoring
     */
    @GET("gis/vehicle/location/v1/vehicleLocationMonitoring")
    suspend fun getVehicleLocationMonitoring(
        @QueryMap queryMap: WeakHashMap<String, String>
    ): NetResponseBean<VehicleLocationEntity>

    /**
     * GET gis/vehicle/location/v1/vehicleOnlineCount
     */
    @GET("gis/vehicle/location/v1/vehicleOnlineCount")
    suspend fun getVehicleOnlineCount(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?
    ): NetResponseBean<String>

    /**
     * GET gis/vehicle/location/v1/offlineVehiclePages
     */
    @GET("gis/vehicle/location/v1/offlineVehiclePages")
    suspend fun queryOfflineVehiclePages(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationEntity>

    /**
     * GET gis/device/map/offlinePage
     * 设备：离线车辆
     */
    @GET("gis/device/map/offlinePage")
    suspend fun queryDeviceOfflinePages(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationOfflineBean>

    /**
     * GET gis/device/map/dataCount
     */
    @GET("gis/device/map/dataCount")
    suspend fun queryVehicleDeviceDataCount(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?
    ): NetResponseBean<VehicleLocationCountBean>

    /**
     * GET gis/vehicle/location/v1/vehicleMonitorCount
     */
    @GET("gis/vehicle/location/v1/vehicleMonitorCount")
    suspend fun vehicleMonitorCount(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?
    ): NetResponseBean<String>

    /**
     * GET gis/device/map/onlinePage
     */
    @GET("gis/device/map/onlinePage")
    suspend fun queryOnlineVehiclePages(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationBean>

    /**
     * GET gis/device/map/onlinePage
     * 设备：在线车辆
     */
    @GET("gis/device/map/onlinePage")
    suspend fun queryStationOnlinePages(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationBean>

    /**
     * GET gis/device/map/data
     * 设备：数据
     */
    @GET("gis/device/map/data")
    suspend fun queryStationDataPages(
        @Query("tenantId") tenantId: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResponseBean<VehicleLocationBean>

    /**
     * GET dispatch/task/track
     * 查询车辆追踪
     */
    @GET("dispatch/task/track")
    suspend fun queryTaskTrack(
        @Query("tenantId") tenantId: String,
        @Query("vehicleCode") vehicleCode: String,
        @Query("areaCode") areaCode: String?,
        @Query("enterpriseCode") enterpriseCode: String?,
        @Query("deptCode") deptCode: String?,
    ): NetResponseBean<OrderVehicleCodeBean>

    /**
     * GET dispatch/task/replay
     * 运单回放
     */
    @GET("dispatch/task/replay")
    suspend fun queryTaskReplay(
        @Query("vehicleCode") vehicleCode: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): NetResponseBean<List<OrderVehicleCodeBean>>
}
