/*
 * Declares a Retrofit service for periodic lease orders. Each suspend function is bound by its
 * annotation to one endpoint under dispatch/periodicLeaseOrder, and Retrofit generates the
 * implementation at runtime. Most calls send a loose Map<String, Any> as the request body, so
 * nothing in this interface checks the key names or value types the server expects. Fetching one
 * order and cancelling one take the id in the URL path instead. Responses come back wrapped in
 * NetResponseBean: a paged OrderDataBean list, one OrderDetailsBean, a TimeSharingFeeBean from
 * autoSettlement, or an untyped Any payload for every other action.
 */
package app.lease.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.TimeSharingFeeBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Without this annotation, Kotlin compiles the Map<String, Any> parameters with a wildcard in the
 * JVM signature (Map<String, ? extends Object>). Retrofit reads those generic types by reflection
 * to pick a converter, so it would then see a type different from the one declared here. Calls
 * must come from a coroutine, since every method is suspend.
 */
@JvmSuppressWildcards
interface PeriodicLeaseOrderApi {

    /**
     * 挂靠租赁订单 列表
     */
    @POST("dispatch/periodicLeaseOrder/list")
    suspend fun queryPeriodicLeaseOrderList(@Body responseBody: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    /**
     * 获取月租赁订单信息
     */
    @GET("dispatch/periodicLeaseOrder/{orderId}")
    suspend fun getPeriodicLeaseOrder(@Path("orderId") orderId: Long): NetResponseBean<OrderDetailsBean>

    /**
     * 发车 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/depart")
    suspend fun departPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 订单删除 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/delete")
    suspend fun deletePeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 订单取消 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/cancel/{id}")
    suspend fun cancelPeriodicLeaseOrder(@Path("id") id: Long): NetResponseBean<Any>

    /**
     * 报停申请 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/reportToTerminate")
    suspend fun reportPeriodicLeaseOrderToTerminate(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 报停申请审核 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/review")
    suspend fun reviewPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 结算 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/accounting")
    suspend fun accountPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 结算支付
     */
    @POST("dispatch/periodicLeaseOrder/pay")
    suspend fun payPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 结算完成 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/finish")
    suspend fun finishPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 结算-核销信息生成 - 月租赁
     */
    @POST("dispatch/periodicLeaseOrder/verification")
    suspend fun verifyPeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 测算
     */
    @POST("dispatch/periodicLeaseOrder/autoSettlement")
    suspend fun settlePeriodicLeaseOrder(@Body requestBody: Map<String, Any>): NetResponseBean<TimeSharingFeeBean>

    /**
     * 评价
     */
    @POST("dispatch/periodicLeaseOrder/eval")
    suspend fun periodicLeaseOrderEval(@Body requestBody: Map<String, Any>): NetResponseBean<Any>
}
