/*
 * Retrofit service for charge orders under official/chargeOrder. It deletes and fetches by
 * orderId, creates and updates with a map body, and runs a paged query whose extra path segment is
 * orderClassic. Each call is a suspend function, so it must run in a coroutine, and each returns
 * the NetResponseBean wrapper.
 */
package app.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.charge.ChargingOrderDetailsBean
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the
 * signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface ChargingOrderApi {
    /**
     * 删除加注单
     */
    @DELETE("official/chargeOrder/{orderId}")
    suspend fun cancelChargeOrder(@Path("orderId") orderId: String): NetResponseBean<*>
    
    /**
     * 创建加注单
     */
    @POST("official/chargeOrder")
    suspend fun createChargeOrder(@Body body: Map<String, Any>): NetResponseBean<*>
    
    /**
     * 获取加注单详情
     */
    @GET("official/chargeOrder/{orderId}")
    suspend fun getChargeOrderDetails(@Path("orderId") orderId: String): NetResponseBean<ChargingOrderDetailsBean>
    
    /**
     * 查询加注单
     */
    @POST("official/chargeOrder/{orderClassic}")
    suspend fun queryChargeOrders(
        @Path("orderClassic") orderClassic:String,
        @Body body: Map<String, Any>
    ): NetResponseBean<CommPagingBean<ChargingOrderItemBean>>
    
    /**
     * 修改加注单
     */
    @PUT("official/chargeOrder")
    suspend fun updateChargeOrder(@Body body: Map<String, Any>): NetResponseBean<*>
}
