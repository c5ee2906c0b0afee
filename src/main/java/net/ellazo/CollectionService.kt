package net.ellazo

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.maintenance.CollectionAgentBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingStationCollectionBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 收藏功能接口
 */
@JvmSuppressWildcards
interface CollectionService {
    /**
     * 获取收藏的代理商列表
     * employeeCode: 业务用户编码（必填）
     */
    @GET("uv/generalAgent/list")
    suspend fun getAgents(@Query("employeeCode") employeeCode: String
    ): NetResponseBean<out List<CollectionAgentBean>>?

    /**
     * 批量删除收藏的代理商
     */
    @POST("uv/generalAgent/batch/delete")
    suspend fun batchDeleteAgents(@Body body: Map<String, Any?>
    ): NetResponseBean<out Any>?

    /**
     * 新增收藏的代理商
     */
    @POST("uv/generalAgent")
    suspend fun addAgent(@Body params: Map<String, Any?>
    ): NetResponseBean<out Any>?

    /**
     * 获取收藏的电调站列表
     * employeeCode: 业务用户编码（必填）
     */
    @GET("uv/generalElectricityStation/list")
    suspend fun getElectricityStations(@Query("employeeCode") employeeCode: String
    ): NetResponseBean<out List<RefuelingStationCollectionBean>>?

    /**
     * 批量删除收藏的电调站
     */
    @POST("uv/generalElectricityStation/batch/delete")
    suspend fun batchDeleteElectricityStations(@Body body: Map<String, Any?>
    ): NetResponseBean<out Any>?

    /**
     * 新增收藏的电调站
     */
    @POST("uv/generalElectricityStation")
    suspend fun addElectricityStation(@Body params: Map<String, Any?>
    ): NetResponseBean<out Any>?

    /**
     * 获取收藏的油调站列表
     * employeeCode: 业务用户编码（必填）
     */
    @GET("uv/generalOilStation/list")
    suspend fun getOilStations(@Query("employeeCode") employeeCode: String
    ): NetResponseBean<out List<RefuelingStationCollectionBean>>?

    /**
     * 批量删除收藏的油调站
     */
    @POST("uv/generalOilStation/batch/delete")
    suspend fun batchDeleteOilStations(@Body body: Map<String, Any?>
    ): NetResponseBean<out Any>?

    /**
     * 新增收藏的油调站
     */
    @POST("uv/generalOilStation")
    suspend fun addOilStation(@Body params: Map<String, Any?>
    ): NetResponseBean<out Any>?
}
