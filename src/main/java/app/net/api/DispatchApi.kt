/*
 * Declares the dispatch and order endpoints as suspend Retrofit calls that return NetResponseBean
 * wrappers. They cover quotas, employee lookups, dynamic forms, order create, edit and supply
 * flows, temporary-use applications, vehicles, licences, fixed tasks and flow nodes. Paths are
 * relative to the base URL of the client built by BaseApiClient, and bodies and results pass
 * through the converter factory installed there.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.CarInfoItemBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.PersonBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.TaskBean
import com.zalterix.vehicle.model.bean.TaskUseTypeBean
import com.zalterix.vehicle.model.bean.UnitUseCarQuotaBean
import com.zalterix.vehicle.model.bean.VehicleModelBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.body.ApplyCarRequestBody
import com.zalterix.vehicle.model.comm.CommPagingBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from writing wildcard types such as Map<String, ? extends Object> into method
 * signatures, so Retrofit sees the plain parameter types.
 */
@JvmSuppressWildcards
interface DispatchApi {
    /**
     *  调度订单
     */

    @GET("dispatch/order/getRemainingAmount")
    suspend fun getRemainingAmount(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<UnitUseCarQuotaBean>

    /**
     * Each map entry becomes one query parameter. Retrofit throws when a key or value is null.
     */
    @GET("user/employee/queryByEnterpriseCode")
    suspend fun getEmployeesByEnterpriseCode(@QueryMap queryMap:MutableMap<String, String>): NetResponseBean<List<PersonBean>?>

    /**
     * Both flags go out as integer query parameters.
     */
    @GET("uv/order/applyCarUseType/current")
    suspend fun getApplyCarUseType(@Query("orderType") orderType: Int,@Query("directOrder") directOrder: Int): NetResponseBean<String>

    /**
     * Retrofit throws while building the request if areaCode is null, because a path value must
     * not be null.
     */
    @GET("config/item/{areaCode}")
    suspend fun getDynamicForm(@Path("areaCode") areaCode: String?,@QueryMap params:MutableMap<String,Any>): NetResponseBean<DynamicFormBean>

    /**
     * Shares its endpoint with calculateApplyTimeLengthByMap. This variant accepts only string
     * values in the body.
     */
    @POST("dispatch/order/calculateApplyTimeLength")
    suspend fun calculateApplyTimeLength(@Body hashMap: HashMap<String, String>): NetResponseBean<String>

    /**
     * Same path as calculateApplyTimeLength, but the body map may mix value types.
     */
    @POST("dispatch/order/calculateApplyTimeLength")
    suspend fun calculateApplyTimeLengthByMap(@Body hashMap: Map<String, Any>): NetResponseBean<String>

    /**
     * 提交申请单
     */
    @POST("dispatch/order/")
    suspend fun createOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * Posts the same request body as createOrder to the supply path instead.
     */
    @POST("dispatch/order/supply")
    suspend fun supplyOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     *  修改申请单
     */
    @PUT("dispatch/order/edit/{id}")
    suspend fun editOrder(@Path("id") id: String, @Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * Updates a supply order. The id fills {id}, while the changed fields travel in the body.
     */
    @PUT("dispatch/order/supply/{id}")
    suspend fun editSupplyOrder(@Path("id") id: String, @Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * Unlike editOrder, no id goes in the path, so the target order can only be identified from
     * the body.
     */
    @PUT("dispatch/order/")
    suspend fun updateOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     *  创建临时用车申请
     */
    @POST("dispatch/unimpeded")
    suspend fun createUnimpeded(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * Takes the same body type as createUnimpeded and posts it to the resubmit path.
     */
    @POST("dispatch/unimpeded/resubmit")
    suspend fun resubmitUnimpeded(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * Both the list and its items may be null, so callers must check before iterating.
     */
    @GET("dispatch/charge/config/unimpeded")
    suspend fun getUnimpededChargeConfig(@Query("applyTaskUseType") applyTaskUseType: Int): NetResponseBean<MutableList<TaskUseTypeBean>?>

    /**
     * The list itself may be null, and so may each VehicleModelBean inside it.
     */
    @GET("official/vehicleDaily/able/dispatch/list")
    suspend fun getAbleDispatchVehicles(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<MutableList<VehicleModelBean?>?>

    /**
     * Hits the same path as VehicleApi.getTaskVehiclePages but parses the result as
     * CommPagingBean<CarInfoItemBean>.
     */
    @GET("dispatch/task/vehicle/pages")
    suspend fun getVehiclePage(@QueryMap params: MutableMap<String, Any>): NetResponseBean<CommPagingBean<CarInfoItemBean>>

    /**
     * The boolean result comes wrapped in NetResponseBean.
     */
    @GET("user/employee/hasLicense")
    suspend fun hasLicense(@Query("employeeCode")employeeCode:String):NetResponseBean<Boolean>


    /**
     * The body is a map with string values only.
     */
    @POST("user/employee/front/license")
    suspend fun uploadFrontLicense(@Body hashMap: HashMap<String, String>):NetResponseBean<Any?>

    /**
     * The mileage comes back as a String rather than a number.
     */
    @GET("official/vehicleExtend/find/currentMillage")
    suspend fun getCurrentMileage(@Query("vehicleCode")vehicleCode:String):NetResponseBean<String>

    /**
     * 周期租赁订单-周期创建
     */
    @POST("dispatch/periodicLeaseOrder")
    suspend fun createPeriodicLeaseOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     *  周期租赁订单-周期编辑
     */
    @PUT("dispatch/periodicLeaseOrder")
    suspend fun editPeriodicLeaseOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * 租赁订单-提交订单
     */
    @POST("dispatch/lease/order/add")
    suspend fun addLeaseOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>

    /**
     * The versioned supply path for lease orders, taking the same body as addLeaseOrder.
     */
    @POST("dispatch/lease/order/v1/supply")
    suspend fun supplyLeaseOrder(@Body carRequestBody: ApplyCarRequestBody): NetResponseBean<Any?>



    /**
     * 执法任务-一键执法
     */
    @POST("dispatch/fixedTask/oneClickLawEnforce")
    suspend fun oneClickLawEnforce(@Body hashMap: HashMap<String, String>): NetResponseBean<Any?>

    /**
     * Same endpoint as oneClickLawEnforce, with a body whose values may be of any type.
     */
    @POST("dispatch/fixedTask/oneClickLawEnforce")
    suspend fun oneClickLawEnforceByMap(@Body body: Map<String,Any>): NetResponseBean<Any?>

    /**
     *  固定点位看，执法任务-任务开始执行
     */
    @POST("dispatch/fixedTask/start")
    suspend fun startFixedTask(@Body hashMap: HashMap<String, Any>):NetResponseBean<Any?>

    /**
     *  点位查看-固定点位看押任务
     */
    @GET("dispatch/fixedTask/list/current")
    suspend fun getCurrentFixedTasks(@Query("taskName")taskName:String,@Query("taskType")taskType:String):NetResponseBean<MutableList<TaskBean>?>

    /**
     * 获取流程下一任务节点
     */
    @GET("flow/process/{flowBiz}/task/next")
    suspend fun getNextProcessTask(@Path("flowBiz") flowBiz: String, @QueryMap queryMap: Map<String, Any>):NetResponseBean<ProcessTaskNodeBean>
}
