/*
 * Declares Retrofit suspend endpoints for maintenance orders and service providers, so every call
 * must run inside a coroutine. Each call returns a NetResponseBean holding the server's data. Most
 * request bodies and queries are untyped maps, so field names and value types are checked only by
 * the server. Calls that act on a single order carry its id in the path: edit and cancel take a
 * Long, and details takes a String.
 */
package app.maintenance2

import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.maintenance.MaintenanceCompanyOfferBean
import com.zalterix.vehicle.model.comm.CommPagingBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MaintenanceApi {

    /**
     * {type} picks the list variant through the URL path, the map is sent as the JSON body, and
     * results arrive inside a CommPagingBean of MaintenanceDataBean.
     */
    @POST("official/maintainOrder/{type}")
    suspend fun getMaintenanceOrders(
        @Path("type") type: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<CommPagingBean<MaintenanceDataBean>>

    @POST("official/maintainOrder/startMaintain")
    suspend fun startMaintain(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any?>

    @POST("official/maintainOrder/affirmMaintainAudit")
    suspend fun affirmMaintainAudit(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any?>

    @GET("agency/servicers/list")
    suspend fun getServicerList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<List<MaintenanceCompanyBean>?>

    /**
     * The returned list is nullable, so callers must handle an absent list as well as an empty
     * one.
     */
    @GET("agency/servicers/rates")
    suspend fun getServicerRates(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<List<MaintenanceCompanyOfferBean>?>

    /**
     * PUT puts the order id in the path and the edited fields in the body.
     */
    @PUT("official/maintainOrder/edit/{id}")
    suspend fun editOrder(
        @Path("id") id: Long,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<Any?>

    @POST("official/maintainOrder/delete")
    suspend fun deleteOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any?>

    /**
     * Unlike edit and cancel, the id here is a String, inserted into the path as given.
     */
    @GET("official/maintainOrder/{id}")
    suspend fun getOrderDetails(@Path("id") mainOrderId: String): NetResponseBean<MaintenanceDetailsBean>

    @POST("official/maintainOrder/finish")
    suspend fun finishOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any?>

    /**
     * Cancel sends no body, so the order is identified only by the path id.
     */
    @POST("official/maintainOrder/cancel/{id}")
    suspend fun cancelOrder(@Path("id") id: Long): NetResponseBean<Any?>

    @POST("official/maintainOrder/review")
    suspend fun reviewOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any?>
}
