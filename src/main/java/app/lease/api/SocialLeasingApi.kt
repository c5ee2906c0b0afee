/*
 * Declares a Retrofit service for lease orders and the third-party leasing companies attached to
 * them. It covers listing and reading orders, assigning or grabbing them, and auditing,
 * terminating, cancelling and deleting them, plus company lookup, evaluations, order logs and
 * charging standards. Reads are GET requests taking Query, QueryMap or Path values, and most state
 * changes are PUT or POST requests with a Map body. Grabbing an order is a GET with the order id
 * as a query value, and deletion is a DELETE by path id. Terminate and cancel send both a path id
 * and a body, and every result comes wrapped in NetResponseBean.
 */
package app.lease.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.usecar.ChargingStandardBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyDetailsBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanySourceBean
import com.zalterix.vehicle.model.socialleasing.OrderLeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from writing wildcards into the JVM signatures of the Map parameters below, so
 * Retrofit's reflection sees the declared types when it picks converters.
 * queryThirdGrabOrderCompanies and queryThirdGrabRecordsByOrder call the same
 * dispatchThirdGrapRecord/queryByOrder path, and the converter maps that one response onto
 * GrabOrderCompanyBean or OrderLeasingCompanyBean depending on which method is called.
 * getAllLeasingCompanyList defaults its QueryMap to an empty map, which adds no query parameters.
 * auditLeaseOrder and cancelLeaseOrder take Map<String, Any?>, so callers may put null values; how
 * those are written depends on the converter.
 */
@JvmSuppressWildcards
interface SocialLeasingApi {

    /**
     * 根据条件分页查询挂靠租赁列表
     */
    @POST("dispatch/lease/order/query_list")
    suspend fun queryLeaseOrderList(@Body responseBody: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    /**
     * 根据条件获取车行列表
     */
    @GET("agency/lease/queryByArea")
    suspend fun getAllLeasingCompanyList(@QueryMap params: Map<String, Any> = emptyMap()): NetResponseBean<List<LeasingCompanyBean>>

    /**
     * 获取第三方车行详情信息，根据车行id查询车行
     */
    @GET("agency/lease/{id}")
    suspend fun getLeasingCompanyDetails(@Path("id") leasingCompanyId: String): NetResponseBean<LeasingCompanyDetailsBean>

    /**
     * 车行指派（租赁）
     */
    @PUT("dispatch/lease/order/selectUnit")
    suspend fun selectLeaseUnit(@Body params: Map<String, Any>): NetResponseBean<Boolean>

    /**
     * 单个车行抢单
     */
    @GET("dispatch/lease/order/grab")
    suspend fun grabLeaseOrder(@Query("id") orderId: Long): NetResponseBean<Boolean>

    /**
     * 根据订单id查询三方抢单车行列表
     */
    @GET("dispatch/dispatchThirdGrapRecord/queryByOrder/{orderId}")
    suspend fun queryThirdGrabOrderCompanies(@Path("orderId") orderId: Long): NetResponseBean<List<GrabOrderCompanyBean>>

    /**
     * 车行分派
     */
    @PUT("dispatch/lease/order/arrangeDriver")
    suspend fun arrangeDriver(@Body params: Map<String, Any>): NetResponseBean<Boolean>

    /**
     * 挂靠租赁详情
     */
    @GET("dispatch/lease/order/details")
    suspend fun getLeaseOrderDetails(@Query("id") orderId: Long): NetResponseBean<OrderDetailsBean>

    /**
     * 挂靠租赁删除
     */
    @DELETE("dispatch/lease/order/{id}")
    suspend fun deleteLeaseOrder(@Path("id") orderId: Long): NetResponseBean<Any>

    /**
     * 挂靠租赁审核
     */
    @POST("dispatch/lease/order/audit")
    suspend fun auditLeaseOrder(@Body responseBody: Map<String, Any?>): NetResponseBean<Any>

    /**
     * 挂靠租赁终结
     */
    @PUT("dispatch/lease/order/termination/{id}")
    suspend fun terminateLeaseOrder(@Path("id") orderId: Long, @Body body: Map<String, Any>): NetResponseBean<Any>

    /**
     * 挂靠租赁取消
     */
    @PUT("dispatch/lease/order/cancel/{id}")
    suspend fun cancelLeaseOrder(@Path("id") orderId: Long, @Body body: Map<String, Any?>): NetResponseBean<Any>

    /**
     * 查询三方车行
     */
    @GET("dispatch/dispatchLeaseEval/queryByService")
    suspend fun queryLeaseEvalByService(@Query("serviceId") serviceId: String): NetResponseBean<LeasingCompanySourceBean>

    /**
     * 新增车行评价
     */
    @POST("dispatch/dispatchLeaseEval/add")
    suspend fun addLeaseEval(@Body responseBody: Map<String, Any>): NetResponseBean<Any>

    /**
     * 查询订单节点列表
     */
    @GET("dispatch/leaseLog/list")
    suspend fun getLeaseOrderLogs(@Query("orderId") orderId: Long): NetResponseBean<List<SocialLeasingOrderNodeBean>>

    /**
     * 未完成的挂靠租赁订单数量
     */
    @GET("dispatch/lease/order/onHand/count")
    suspend fun getOnHandOrderCount(): NetResponseBean<Int>

    /**
     * 查看三方车行抢单
     */
    @GET("dispatch/dispatchThirdGrapRecord/queryByOrder/{orderId}")
    suspend fun queryThirdGrabRecordsByOrder(@Path("orderId") orderId: Long): NetResponseBean<List<OrderLeasingCompanyBean>>

    /**
     * 是否只有一个车行抢单
     */
    @GET("dispatch/dispatchThirdGrapRecord/queryGrabSingle")
    suspend fun queryGrabSingle(@Query("orderId") orderId: Long): NetResponseBean<Boolean>

    /**
     * 服务计费准则列表
     */
    @GET("dispatch/lease/chargingStandard/list")
    suspend fun getChargingStandards(@Query("serviceId") serviceId: String): NetResponseBean<List<ChargingStandardBean>>

}
