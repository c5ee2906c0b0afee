/*
 * Declares Retrofit endpoints for the leave workflow as suspend functions, so each call runs
 * inside a coroutine and returns its parsed NetResponseBean. Most paths are built from basePath at
 * compile time. The two driver paging calls share one separate path and differ only in parameter
 * and response types.
 */
package app.leave.api

import com.zalterix.vehicle.model.bean.DriverBean
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.LeaveEntity
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.RecommendBean
import com.zalterix.vehicle.model.body.LeaveCommitRequestBody
import com.zalterix.vehicle.model.body.ReviewLeaveBody
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps generic parameter types such as Map<String, Any> free of wildcards in the JVM signatures
 * that Retrofit reads.
 */
@JvmSuppressWildcards
interface LeaveApi {
    companion object {
        /**
         * Must stay a compile-time constant, because the annotation arguments below interpolate
         * it.
         */
        const val basePath = "user/employeeLeave"
    }

    @GET("$basePath/recommendList")
    suspend fun getRecommendList(): NetResponseBean<MutableList<RecommendBean>>

    @GET("$basePath/calculateLeaveDays")
    suspend fun calculateLeaveDays(@QueryMap requestQuery: Map<String, String>): NetResponseBean<String>

    @POST("$basePath/commitLeave")
    suspend fun commitLeave(@Body leaveInfo: LeaveCommitRequestBody): NetResponseBean<LeaveDetailBean>

    @GET("$basePath/onHand")
    suspend fun getOnHand(@QueryMap requestQuery: Map<String, String>): NetResponseBean<LeaveEntity>

    @POST("$basePath/reviewLeave")
    suspend fun reviewLeave(@Body reviewLeaveBody: ReviewLeaveBody): NetResponseBean<String>

    /**
     * The leaveId argument is substituted into the braced segment of the URL.
     */
    @GET("$basePath/leaveDetail/{leaveId}")
    suspend fun getLeaveDetail(@Path("leaveId") leaveId: String): NetResponseBean<LeaveDetailBean>

    @GET("$basePath/onHand/count")
    suspend fun getOnHandCount(): NetResponseBean<Int>

    @GET("$basePath/handled")
    suspend fun getHandledLeaves(@QueryMap requestQuery: Map<String, String>): NetResponseBean<LeaveEntity>

    @GET("$basePath/leaveHistory")
    suspend fun getLeaveHistory(@QueryMap requestQuery: Map<String, String>): NetResponseBean<LeaveEntity>

    /**
     * The map is sent as the request body, not as query parameters.
     */
    @POST("$basePath/revokeLeave")
    suspend fun revokeLeave(@Body body: Map<String, String>): NetResponseBean<Any>

    @GET("dispatch/task/dirver/pages")
    suspend fun getDriverPage(@QueryMap map: MutableMap<String, String>): NetResponseBean<DriverBean>

    /**
     * Calls the same endpoint as getDriverPage, and Retrofit turns non-string values in params
     * into strings for the query.
     */
    @GET("dispatch/task/dirver/pages")
    suspend fun getDriverPageData(@QueryMap params: Map<String, Any>): NetResponseBean<CommPagingBean<DriverData>>
}
