/*
 * Declares the Retrofit service for dispatch orders. It covers paging and details, state actions,
 * settlement and cost, sign-off, check-in, safeguard handling for unimpeded orders, keys and
 * evaluations. Every method is a suspend function, so callers run it from a coroutine and get back
 * the parsed NetResponseBean wrapper. Bodies are either maps, which the configured converter
 * serialises, or prebuilt OkHttp RequestBody objects sent unchanged. Several paths are declared
 * more than once with different parameter or result types, so a caller picks the variant that
 * matches how it builds its data.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.order.OrderEvaluationPlanBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface DispatchApi2 {

    // 调度单
    @POST("dispatch/order/page/supply")
    suspend fun getSupplyOrderPage(@Body body: Map<String, Any?>): NetResponseBean<CommPagingBean<OrderDataBean>>
    /**
     * type is inserted with encoded = true, so Retrofit does not percent-escape it and a value
     * containing a slash, such as a/b, yields two path segments under dispatch/order.
     */
    @POST("dispatch/order/{type}")
    suspend fun queryOrderPage(@Path("type", encoded = true) type: String, @Body body: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>
    /**
     * The Long id fills the path segment, so 42 gives GET dispatch/order/42; UnimpededApi declares
     * the same request.
     */
    @GET("dispatch/order/{id}")
    suspend fun getOrderDetails(@Path("id") id: Long): NetResponseBean<OrderDetailsBean>
    @PUT("dispatch/order/beforeDeliveryEdit/{orderId}")
    suspend fun editBeforeDelivery(@Path("orderId") orderId: Long, @Body params: Map<String, Any>): NetResponseBean<Any>
    @GET("dispatch/order/onHand/count")
    suspend fun getOrderOnHandCount(): NetResponseBean<Int>

    @GET("config/evaluateDimensionalityConfig/byEnterpriseCode")
    suspend fun getEvaluationPlanByOrderType(@Query("orderType") orderType: Int? = null): NetResponseBean<List<OrderEvaluationPlanBean>>
    @GET("agency/dept/motorcade")
    suspend fun getMotorcadeList(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<MotorcadeDataBean>>
    /**
     * Mixes a path value with a query map, where each map entry becomes key=value in the query
     * string; Retrofit rejects a null path value or a null map value when building the request, so
     * both must be non-null at call time.
     */
    @GET("dispatch/task/v1/hasWaitTaskByDriverUserId/{driverUserId}")
    suspend fun hasWaitTask(@Path("driverUserId") driverUserId: String?, @QueryMap map: Map<String, Any>): NetResponseBean<Boolean?>

    // 经费
    @GET("dispatch/order/settlement/pricing/rules")
    suspend fun getPricingRules(@Query("taskId") taskId: Long?, @Query("orderType") orderType: Int?): NetResponseBean<VehiclePricingRulesBean?>

    // 当前里程
    @GET("official/vehicleExtend/find/currentMillage")
    suspend fun getCurrentMileage(@Query("vehicleCode") vehicleCode: String): NetResponseBean<Double>

    /**
     * Same path and vehicleCode query key as getCurrentMileage; only the result type differs, so
     * the value is parsed as a String rather than a Double, and the parameter name vehicleNum does
     * not change the key sent.
     */
    @GET("official/vehicleExtend/find/currentMillage")
    suspend fun getCurrentMileageText(@Query("vehicleCode") vehicleNum: String): NetResponseBean<String>

    // 调度单操作
    @POST("dispatch/order/finish")
    suspend fun finishOrder(@Body params: RequestBody): NetResponseBean<Any>
    /**
     * In this and the other RequestBody-based actions, the body is sent as built, so its media
     * type and content are fixed entirely by the caller.
     */
    @POST("dispatch/order/take")
    suspend fun takeOrder(@Body requestBody: RequestBody): NetResponseBean<Any>
    @POST("dispatch/order/review")
    suspend fun reviewOrder(@Body requestBody: RequestBody): NetResponseBean<Any>
    @POST("dispatch/order/reject/{id}")
    suspend fun rejectOrder(@Path("id") id: Long, @Body params: Map<String, Any?>): NetResponseBean<Any>
    @POST("dispatch/order/continue/{id}")
    suspend fun continueOrder(@Path("id") id: Long): NetResponseBean<Any>
    @POST("dispatch/order/cancel/{id}")
    suspend fun cancelOrder(@Path("id") id: Long): NetResponseBean<Any>
    @POST("dispatch/order/pause/{id}")
    suspend fun pauseOrder(@Path("id") id: Long): NetResponseBean<Any>
    @POST("dispatch/order/withdraw/{id}")
    suspend fun withdrawOrder(@Path("id") id: Long): NetResponseBean<Any>
    /**
     * Unlike cancelOrder, deletion takes no path id, so the target order is identified only inside
     * the RequestBody.
     */
    @POST("dispatch/order/delete")
    suspend fun deleteOrder(@Body requestBody: RequestBody): NetResponseBean<Any>
    @POST("dispatch/order/storage")
    suspend fun storeOrder(@Body requestBody: RequestBody): NetResponseBean<Any>
    /**
     * Carries the id in the path and the payload as an RequestBody body.
     */
    @POST("dispatch/order/reassign/{id}")
    suspend fun reassignOrder(@Path("id") id: Long, @Body requestBody: RequestBody): NetResponseBean<Any>
    /**
     * Uses PUT and returns an OrderCostCalculationBean rather than Any, so the caller reads the
     * computed figures from the wrapper's data; its map allows null values, unlike settleOrder and
     * accountOrder.
     */
    @PUT("dispatch/order/settlement/auto/calculate/cost")
    suspend fun calculateAutoCost(@Body params: Map<String, Any?>): NetResponseBean<OrderCostCalculationBean>
    @POST("dispatch/order/settlement")
    suspend fun settleOrder(@Body params: Map<String, Any>): NetResponseBean<Any>
    @POST("dispatch/order/accounting")
    suspend fun accountOrder(@Body params: Map<String, Any>): NetResponseBean<Any>

    // 调度签收
    @GET("dispatch/dispatchOrderSign/QRCode")
    suspend fun getOrderSignQrCode(@Query("orderNo") orderNo: String, @Query("url") url: String): NetResponseBean<String>
    /**
     * deleteOrderSign below uses this same path with DELETE, identifying the record only by
     * orderNo in the query string.
     */
    @POST("dispatch/dispatchOrderSign")
    suspend fun saveOrderSign(@Body params: Map<String, Any>): NetResponseBean<Any>
    /**
     * orderNo is sent as a URL-encoded query value, and the Boolean verdict comes back as the
     * wrapper's data.
     */
    @GET("dispatch/dispatchOrderSign/verifySign")
    suspend fun verifyOrderSign(@Query("orderNo") orderNo: String): NetResponseBean<Boolean>
    @DELETE("dispatch/dispatchOrderSign")
    suspend fun deleteOrderSign(@Query("orderNo") orderNo: String): NetResponseBean<Any>
    @POST("dispatch/vehicle/key/detail/v1/shareKey")
    suspend fun shareKey(@Body body: Map<String, Any>): NetResponseBean<Boolean>

    // 调度单调度
    @POST("dispatch/app/order/assign/{id}")
    suspend fun assignOrder(@Path("id") id: Long, @Body requestBody: RequestBody): NetResponseBean<Any>
    @POST("dispatch/app/order/updateWillDispatchOrder/{id}")
    suspend fun updateWillDispatchOrder(@Path("id") id: Long, @Body requestBody: RequestBody): NetResponseBean<String?>
    /**
     * Unlike the other order actions, the id is a String here, and the body map holds only String
     * values.
     */
    @POST("dispatch/order/reassign/prepare/{id}")
    suspend fun prepareReassign(@Path("id") id: String, @Body body: Map<String, String>): NetResponseBean<Any>

    // 出发/停止
    @POST("dispatch/order/startOff")
    suspend fun startOrderOff(@Body body: Map<String, Any>): NetResponseBean<Any>
    /**
     * Same endpoint as startOrderOff, but takes a prebuilt RequestBody body instead of a map.
     */
    @POST("dispatch/order/startOff")
    suspend fun startOrderOffRequest(@Body requestBody: RequestBody): NetResponseBean<Any>
    /**
     * stopOrder puts the id in the path, whereas both startOff variants send everything in the
     * body.
     */
    @POST("dispatch/order/stop/{id}")
    suspend fun stopOrder(@Path("id") id: Long, @Body body: Map<String, Any>): NetResponseBean<Any>

    // 调度单修改
    @GET("dispatch/dispatchOrderModify/{orderChangeId}")
    suspend fun getOrderChangeDetails(@Path("orderChangeId") orderChangeId: Long): NetResponseBean<OrderChangeDetailsBean>
    /**
     * Audit and apply both post maps to the modify resource; a change record itself is read by its
     * orderChangeId through getOrderChangeDetails.
     */
    @POST("dispatch/dispatchOrderModify/audit")
    suspend fun auditOrderModify(@Body params: Map<String, Any>): NetResponseBean<Any>
    @POST("dispatch/dispatchOrderModify/apply")
    suspend fun applyOrderModify(@Body params: Map<String, Any>): NetResponseBean<Any>

    // 点验
    @PUT("dispatch/orderCheckIn/checkIn")
    suspend fun checkIn(@Body params: Map<String, Any>): NetResponseBean<Any>
    /**
     * Returns the order's check-ins as a list, while getLastOrderCheckIn returns a single bean
     * typed nullable, so its data can be null.
     */
    @GET("dispatch/orderCheckIn/list")
    suspend fun getOrderCheckInList(@Query("orderNo") orderNo: String): NetResponseBean<List<OrderCheckInBean>>
    @GET("dispatch/orderCheckIn/last")
    suspend fun getLastOrderCheckIn(@Query("orderNo") orderNo: String): NetResponseBean<OrderCheckInBean?>

    // 畅通
    @POST("dispatch/unimpeded/{type}")
    suspend fun queryUnimpededPage(@Path("type", encoded = true) type: String, @Body requestBody: RequestBody): NetResponseBean<CommPagingBean<OrderDataBean>>
    /**
     * Same endpoint as queryUnimpededPage, with a map body instead of RequestBody. type is likewise
     * inserted unencoded.
     */
    @POST("dispatch/unimpeded/{type}")
    suspend fun queryUnimpededPageByType(@Path("type", encoded = true) type: String, @Body body: Map<String, Any>): NetResponseBean<CommPagingBean<OrderDataBean>>
    /**
     * Both count methods request the same path and parse the same Int, so they return the same
     * value.
     */
    @GET("dispatch/unimpeded/onHand/count")
    suspend fun getUnimpededOnHandCount(): NetResponseBean<Int>
    @GET("dispatch/unimpeded/onHand/count")
    suspend fun getUnimpededPendingCount(): NetResponseBean<Int>
    /**
     * orderNo is a path segment here and is URL-encoded, because encoded is not set.
     */
    @GET("dispatch/unimpeded/cost/{orderNo}")
    suspend fun getUnimpededCost(@Path("orderNo") orderNo: String): NetResponseBean<CostDetailsBean>

    // 保障方
    @POST("dispatch/unimpeded/safeguard/reject")
    suspend fun rejectSafeguard(@Body requestBody: RequestBody): NetResponseBean<Any>
    /**
     * UnimpededApi declares map-based versions of this confirm path and the safeguard reject path.
     */
    @POST("dispatch/unimpeded/safeguard/assign/confirm")
    suspend fun confirmSafeguardAssign(@Body requestBody: RequestBody): NetResponseBean<Any>
    /**
     * Same path and parameter type as rejectSafeguard, so the two calls send identical requests
     * for identical bodies.
     */
    @POST("dispatch/unimpeded/safeguard/reject")
    suspend fun rejectSafeguardForm(@Body requestBody: RequestBody): NetResponseBean<Any>
    // 接收单位确认
    @POST("dispatch/order/receivingUnit/confirm")
    suspend fun receivingUnitConfirm(@Body requestBody: RequestBody): NetResponseBean<Any>

    // 未归还钥匙
    @GET("dispatch/vehicle/key/detail/v1/noReturnKeyInfo")
    suspend fun getNoReturnKeyInfo(@QueryMap map: Map<String, Any>): NetResponseBean<List<LockOpenerBean>>

    // 订单车辆的钥匙孔(开锁方式)
    @GET("dispatch/vehicle/key/detail/v1/lockOpener")
    suspend fun getLockOpener(@Query("orderNo") orderNo: String): NetResponseBean<LockOpenerBean>

    // 申请退款
    @POST("dispatch/order/refund/{id}")
    suspend fun refundOrder(@Path("id") id: Long, @Query("orderType") orderType: Int): NetResponseBean<Any>

    // 重新提交订单任务
    @POST("dispatch/order/task/retry")
    suspend fun retryOrderTask(@Body body: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any>

    // 钥匙柜
    @POST("official/keyCabinet/holeSite/v1/openKey")
    suspend fun openKeyCabinet(@Body params: Map<String, Any>): NetResponseBean<GetKeyInfoBean?>
    /**
     * Looks a key up through a map that allows null values and, like openKeyCabinet, returns a
     * nullable GetKeyInfoBean.
     */
    @POST("official/keyCabinet/holeSite/v1/queryByKeyNumber")
    suspend fun queryKeyInfoByNumber(@Body params: Map<String, Any?>): NetResponseBean<GetKeyInfoBean?>

    // 评价
    @POST("dispatch/eval")
    suspend fun submitEvaluation(@Body params: Map<String, Any>): NetResponseBean<Any>
    /**
     * One of three methods posting to dispatch/eval. This one takes an RequestBody body, the other two
     * take a map.
     */
    @POST("dispatch/eval")
    suspend fun submitEvaluationRequest(@Body requestBody: RequestBody): NetResponseBean<Any>
    @POST("dispatch/eval")
    suspend fun submitEvaluationScore(@Body params: Map<String, Any>): NetResponseBean<Any>

}
