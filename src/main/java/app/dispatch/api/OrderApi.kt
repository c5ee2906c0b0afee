/*
 * Declares the suspend Retrofit calls for general dispatch orders: on-hand and rejected counts,
 * paged lists, details, pricing rules, the last check-in, and review and storage submissions.
 * @JvmSuppressWildcards keeps the Map body types as written, without Java wildcards, when Retrofit
 * reads them by reflection.
 */
package app.dispatch.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * General dispatch orders as GeneralOrderRepository calls them; the endpoints of DispatchApi2 with
 * map bodies.
 */
@JvmSuppressWildcards
interface OrderApi {
    /**
     * Each count comes back as a bare Int inside the envelope.
     */
    @GET("dispatch/order/onHand/count")
    suspend fun getOnHandCount(): NetResponseBean<Int>

    @GET("dispatch/order/rejected/count")
    suspend fun getRejectedCount(): NetResponseBean<Int>

    /**
     * encoded = true puts type into the path unescaped, so a value containing a slash reaches a
     * deeper path.
     */
    @POST("dispatch/order/{type}")
    suspend fun submitOrderByType(@Path("type", encoded = true) type: String, @Body body: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    @POST("dispatch/order/onHand/share")
    suspend fun getOnHandShareOrders(@Body body: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    @GET("dispatch/order/{id}")
    suspend fun getOrderDetails(@Path("id") id: Long): NetResponseBean<OrderDetailsBean>

    /**
     * The pricing rules here and the last check-in below are declared nullable, so a successful
     * envelope may carry no data for them.
     */
    @GET("dispatch/order/settlement/pricing/rules")
    suspend fun getPricingRules(@Query("taskId") taskId: Long): NetResponseBean<VehiclePricingRulesBean?>

    @GET("dispatch/orderCheckIn/last")
    suspend fun getLastCheckIn(@Query("orderNo") orderNo: String): NetResponseBean<OrderCheckInBean?>

    @POST("dispatch/order/review")
    suspend fun reviewOrder(@Body body: Map<String, Any>): NetResponseBean<Any>

    @POST("dispatch/order/storage")
    suspend fun storeOrder(@Body body: Map<String, Any>): NetResponseBean<Any>
}
