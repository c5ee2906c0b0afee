package app.dispatch.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Provincial-travel (unimpeded) orders as ProvincialTravelOrderRepository calls them; DispatchApi2's
 * endpoints with map bodies (dev/net-paths.md).
 */
@JvmSuppressWildcards
interface UnimpededApi {
    @POST("dispatch/unimpeded/{type}")
    suspend fun submitUnimpededByType(@Path("type", encoded = true) type: String, @Body body: MutableMap<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>

    @GET("dispatch/unimpeded/onHand/count")
    suspend fun getUnimpededOnHandCount(): NetResponseBean<Int>

    @POST("dispatch/unimpeded/safeguard/assign/confirm")
    suspend fun confirmSafeguardAssign(@Body body: MutableMap<String, Any>): NetResponseBean<Any>

    @POST("dispatch/unimpeded/safeguard/reject")
    suspend fun rejectSafeguard(@Body body: MutableMap<String, Any>): NetResponseBean<Any>
}
