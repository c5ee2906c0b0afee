package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.ServerHost
import app.net.api.TerminalLocationApi
import app.net.api.VehicleHttpConfig
import app.net.api.VehicleLocationApi
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleCurrentLocation
import com.zalterix.vehicle.model.bean.VehicleLimitBean
import com.zalterix.vehicle.model.bean.VehicleLocationBean
import com.zalterix.vehicle.model.bean.VehicleLocationCountBean
import com.zalterix.vehicle.model.bean.VehicleLocationEntity
import com.zalterix.vehicle.model.bean.VehiclePositionStopBean
import com.zalterix.vehicle.model.body.GeJson
import java.util.WeakHashMap

class LocationRepository(private val service: VehicleLocationApi) : ApiRepository() {
    suspend fun queryVehiclePositionStop(
        tenantId: String,
        areaCode: String?,
        enterpriseCode: String?,
        deptCode: String?,
        vehicleCode: String,
        dataYear: String,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
    ): UiResult<List<VehiclePositionStopBean>> = safeApiCall({
        val response = service.getVehicleLocationStops(
            tenantId, "", "",
            "", vehicleCode,
            dataYear, startTime, endTime
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 查询当前车辆的最新位置
     * @param tenantId String 必传 租户ID
     * @param areaCode String? 不必传 地区代码
     * @param enterpriseCode String? 不必传 纳税人代码
     * @param deptCode String? 不必传 部门代码
     * @param vehicleCode String 必传 车辆编码
     * @param limit Int 必传 返回的最新记录数量
     * @return UiResult<List<VehicleLimitBean>>
     */
    suspend fun queryVehicleLatestPosition(
        tenantId: String,
        areaCode: String?,
        enterpriseCode: String?,
        deptCode: String?,
        vehicleCode: String,
        limit: Int,
    ): UiResult<List<VehicleLimitBean>> = safeApiCall({
        val response = service.getVehicleLatestPositions(
            tenantId, "", "",
            "", vehicleCode,
            limit
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 请求车辆历史轨迹
     * @param tenantId String 必传 租户ID
     * @param areaCode String? 不必传 地区代码
     * @param enterpriseCode String? 不必传 纳税人代码
     * @param deptCode String? 不必传 部门代码
     * @param vehicleCode String 必传 车辆编码
     * @param dataYear String 必传 数据年份
     * @param startTime String 必传 移动开始时间
     * @param endTime String 必传 移动结束时间
     * @param pageNo Int 必传 分页参数
     * @param pageSize Int 必传 分页参数，每页显示记录数
     * @return UiResult<VehicleLocationBean>
     */
    suspend fun queryV2VehiclePosition(
        tenantId: String,
        areaCode: String?,
        enterpriseCode: String?,
        deptCode: String?,
        vehicleCode: String,
        dataYear: String,
        startTime: String,
        endTime: String,
        pageNo: Int,
        pageSize: Int,
    ): UiResult<VehicleLocationBean> = safeApiCall({
        val response =
            service.getHistoricalLocus(
                tenantId, "", "",
                "", vehicleCode, dataYear,
                startTime, endTime, pageNo,
                pageSize
            )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 通过车牌号查询监控车辆
     * @param tenantId String 必传 租户ID
     * @param vehiclePlate String 必传 车牌号
     * @return UiResult<List<Content>>
     */
    suspend fun queryV2ByVehiclePlate(
        tenantId: String,
        vehiclePlate: String,
    ): UiResult<List<Content>> = safeApiCall({
        val response = service.getVehicleLocationByPlate(
            tenantId,
            "",
            "",
            "",
            vehiclePlate
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 加载车辆定位数据
     * @param tenantId String 客户id
     * @param pageNo Int 当前页码
     * @param pageSize Int 每页显示记录数
     * @return UiResult<VehicleLocationBean>
     */
    suspend fun loadLocationDataFromNet(
        tenantId: String,
        pageNo: Int,
        pageSize: Int,
    ): UiResult<VehicleLocationBean> = safeApiCall({
        val response = service.queryStationDataPages(
            tenantId, "", "", "", pageNo,
            pageSize
        )
        executeResponse(response)
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 加载v2车辆定位数据
     * @param tenantId String 客户id
     * @param pageNo Int 当前页码
     * @param pageSize Int 每页显示记录数
     * @param centerPoint GeJson 中心点
     * @param distanceScope String 范围
     * @return UiResult<VehicleLocationEntity>
     */
    suspend fun loadLocationV2DataFromNet(
        tenantId: String,
        pageNo: Int,
        pageSize: Int,
        centerPoint: GeJson,
        distanceScope: String,
    ): UiResult<VehicleLocationEntity> {
        val data = WeakHashMap<String, String>().apply {
            put("tenantId", tenantId)
            put("centerLng", centerPoint.x.toString())
            put("centerLat", centerPoint.y.toString())
            put("distanceScope", distanceScope)
            put("pageNo", pageNo.toString())
            put("pageSize", pageSize.toString())
        }
        return safeApiCall({
            val response = service.getVehicleLocationMonitoring(data)
            executeResponse(response)
        }, ResourceUtils.getString(R.string.default_error_message))
    }

    /**
     * 定位车辆详细信息
     * @param tenantId String 客户id
     * @param vehicleCode String 车辆编码
     * @return UiResult<PositionDetail>
     */
    suspend fun locationVehicleDetail(
        tenantId: String, vehicleCode: String,
    ): UiResult<PositionDetail> = safeApiCall({
        val response = service.getVehicleDetail(
            tenantId, "", "", "",
            vehicleCode
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 交管定位车辆数
     * @param tenantId String 客户id
     * @return UiResult<VehicleLocationCountBean>
     */
    suspend fun locationVehicleLocationCount(
        tenantId: String,
    ): UiResult<VehicleLocationCountBean> = safeApiCall({
        val response = service.queryVehicleDeviceDataCount(
            tenantId, "", "", ""
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 车货定位车辆总数
     * @param tenantId String 客户id
     * @return String
     */
    suspend fun locationV2VehicleLocationCount(
        tenantId: String,
    ): String = safeApiCall({
        val response = service.vehicleMonitorCount(
            tenantId, "", "", ""
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message)).let { if (it is UiResult.Success) it.data else "" }

    /**
     * 车货定位，监控车辆总数
     * @param tenantId String
     * @return String
     */
    suspend fun locationV2VehicleLocationOnlineCount(
        tenantId: String,
    ): String = safeApiCall({
        val response = service.getVehicleOnlineCount(
            tenantId, "", "", ""
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message)).let { if (it is UiResult.Success) it.data else "" }

    /**
     * 实时查询运单轨迹
     * @param tenantId String 客户id
     * @param vehicleCode String 车辆编号
     * @return UiResult<OrderVehicleCodeBean>
     */
    suspend fun queryOrderByVehicleCode(
        tenantId: String, vehicleCode: String,
    ): UiResult<OrderVehicleCodeBean> = safeApiCall({
        val response = service.queryTaskTrack(
            tenantId, vehicleCode,
            "", "",
            ""
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 车辆定位通过车辆编码获取订单列表信息
     * @param vehicleCode String 车辆编码，必传
     * @param startTime String 开始时间
     * @param endTime String 结束时间
     * @return UiResult<List<OrderVehicleCodeBean>>
     */
    suspend fun queryOrderListByVehicleCode(
        vehicleCode: String,
        startTime: String,
        endTime: String,
    ): UiResult<List<OrderVehicleCodeBean>> = safeApiCall({
        val response = service.queryTaskReplay(
            vehicleCode,
            startTime,
            endTime
        )
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    /**
     * 查询terminal的定位信息通过sn
     * @param deviceNo String 设备编号
     * @return UiResult<VehicleCurrentLocation>
     */
    suspend fun queryTerminalLocation(
        deviceNo: String,
    ): UiResult<VehicleCurrentLocation> = safeApiCall({
        val serviceX = VehicleHttpConfig.createConverterService(
            TerminalLocationApi::class.java,
            ServerHost.url("http://203.0.113.10:6388/"),
        )
        val data = WeakHashMap<String, String>().apply {
            put("deviceNo", deviceNo)
        }
        val response = serviceX.getVehicleLocation(deviceNo)
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))

    suspend fun queryTerminalSub(
        clientId: String,
        sub: String = "1",
    ): Boolean = safeApiCall({
        val serviceX = VehicleHttpConfig.createConverterService(
            TerminalLocationApi::class.java,
            ServerHost.url("http://203.0.113.10:6388/"),
        )
        val data = WeakHashMap<String, String>().apply {
            put("clientId", clientId)
            put("sub", sub)
        }
        val response = serviceX.connectTerminalSocket(data)
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message)) is UiResult.Success

    suspend fun queryTerminalTrack(
        deviceNo: String,
        validityPeriod: Int,
    ): UiResult<Any> = safeApiCall({
        val serviceX = VehicleHttpConfig.createConverterService(
            TerminalLocationApi::class.java,
            ServerHost.url("http://203.0.113.10:6388/"),
        )
        val data = WeakHashMap<String, String>().apply {
            put("validityPeriod", validityPeriod.toString())
            put("interval", "5")
            put("deviceNo", deviceNo)
        }
        val response = serviceX.uploadLocationTrack(data)
        executeResponse(response, {})
    }, ResourceUtils.getString(R.string.default_error_message))
}
