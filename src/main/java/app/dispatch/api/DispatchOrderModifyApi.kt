/*
 * Declares the suspend Retrofit calls for order-change records: the details of one change, a paged
 * list chosen by type, and an audit submission.
 */
package app.dispatch.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Order changes as ChangeOrderRepository calls them; details and audit are DispatchApi2's endpoints.
 */
@JvmSuppressWildcards
interface DispatchOrderModifyApi {
    @GET("dispatch/dispatchOrderModify/{orderChangeId}")
    suspend fun getOrderModifyDetails(@Path("orderChangeId") orderChangeId: Long): NetResponseBean<OrderChangeDetailsBean>

    /**
     * encoded = true inserts type into the path as given, so reserved characters in it are not
     * percent-encoded. The body map allows null keys and values.
     */
    @POST("dispatch/dispatchOrderModify/page/{type}")
    suspend fun modifyOrderByType(@Path("type", encoded = true) type: String, @Body body: Map<String?, Any?>): NetResponseBean<CommPagingBean<OrderDataBean>>

    @POST("dispatch/dispatchOrderModify/audit")
    suspend fun auditOrderModify(@Body body: Map<String?, Any?>): NetResponseBean<Any>
}
