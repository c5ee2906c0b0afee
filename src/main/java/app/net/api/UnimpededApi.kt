/*
 * Retrofit service for unimpeded orders: area tree, cost calculation, safeguard enterprise lookup
 * and assignment, finishing and fee confirmation, bill info, and order lists and counts. Map
 * bodies and UnimpededFinishBody objects are serialised by the configured converter, and each
 * suspend method returns the parsed NetResponseBean.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.BillInfoBean
import com.zalterix.vehicle.model.bean.CalculateFeeBean
import com.zalterix.vehicle.model.bean.EnterpriseSafeguardBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SafeguardUnitInfoBean
import com.zalterix.vehicle.model.bean.SupportUnitBean
import com.zalterix.vehicle.model.body.UnimpededFinishBody
import com.zalterix.vehicle.model.comm.CommPagingBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface UnimpededApi {

    /**
     * level is passed as a String query parameter, and the tree root comes back typed nullable.
     */
    @GET("agency/area/unimpeded/tree")
    suspend fun getUnimpededAreaTree(@Query("level") level: String): NetResponseBean<SupportUnitBean?>

    @POST("dispatch/unimpeded/cost/calculate")
    suspend fun calculateCost(@Body map: Map<String, Any>): NetResponseBean<CalculateFeeBean?>

    @GET("agency/unimpeded/enterprise/current")
    suspend fun getCurrentEnterpriseSafeguard(): NetResponseBean<SafeguardUnitInfoBean?>

    /**
     * Map values are non-null Strings, so every entry can become one query parameter.
     */
    @GET("agency/unimpeded/enterprise/safeguard/pages")
    suspend fun getEnterpriseSafeguardPages(@QueryMap map: Map<String, String>): NetResponseBean<EnterpriseSafeguardBean>

    /**
     * Assign and specify share the same nullable-String map type but post to different safeguard
     * paths.
     */
    @POST("dispatch/unimpeded/safeguard/specify/assign")
    suspend fun assignSpecifiedSafeguard(@Body body: Map<String, String?>): NetResponseBean<Any>

    @POST("dispatch/unimpeded/safeguard/specify/safeguard")
    suspend fun specifySafeguard(@Body body: Map<String, String?>): NetResponseBean<Any>

    /**
     * Finishing and the rejected-fee edit share the UnimpededFinishBody type, so one object shape
     * serves both paths.
     */
    @POST("dispatch/unimpeded/finish")
    suspend fun finishUnimpeded(@Body body: UnimpededFinishBody): NetResponseBean<Any>

    @POST("dispatch/unimpeded/applicant/fee/confirm")
    suspend fun confirmApplicantFee(@Body params: Map<String, Any>): NetResponseBean<Any>

    @POST("dispatch/unimpeded/applicant/reject/fee/edit")
    suspend fun editRejectedFee(@Body body: UnimpededFinishBody): NetResponseBean<Any>

    /**
     * Same request as DispatchApi2.getOrderDetails.
     */
    @GET("dispatch/order/{id}")
    suspend fun getOrderDetails(@Path("id") id: Long): NetResponseBean<OrderDetailsBean>

    @GET("agency/enterprise/pay/current")
    suspend fun getCurrentBillInfo(): NetResponseBean<BillInfoBean>

    // Provincial-travel (unimpeded) order lists and the safeguard answers (ProvincialTravelOrderRepository)
    @POST("dispatch/unimpeded/{type}")
    suspend fun submitUnimpededByType(@Path("type", encoded = true) type: String, @Body body: MutableMap<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    /**
     * Same path as DispatchApi2.getUnimpededOnHandCount.
     */
    @GET("dispatch/unimpeded/onHand/count")
    suspend fun getUnimpededOnHandCount(): NetResponseBean<Int>

    /**
     * Map-body versions of the safeguard confirm and reject requests that DispatchApi2 sends as
     * RequestBody.
     */
    @POST("dispatch/unimpeded/safeguard/assign/confirm")
    suspend fun confirmSafeguardAssign(@Body body: MutableMap<String, Any>): NetResponseBean<Any>

    @POST("dispatch/unimpeded/safeguard/reject")
    suspend fun rejectSafeguard(@Body body: MutableMap<String, Any>): NetResponseBean<Any>
}
