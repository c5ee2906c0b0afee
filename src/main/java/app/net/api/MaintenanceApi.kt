/*
 * Declares the Retrofit endpoints for maintenance orders. Lookups for areas, service providers,
 * enterprises, drivers and vehicles supply the data to create an order. Later calls edit, start,
 * finish, review, evaluate, cancel or delete that order. Each function is a suspend call, so it
 * must run inside a coroutine. Each returns the server's NetResponseBean wrapper, which the caller
 * unwraps itself.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.AreaSearchBean
import com.zalterix.vehicle.model.bean.MaintainVehicleNumberBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.MaintenanceListBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.VehicleLastWbInfoBean
import com.zalterix.vehicle.model.bean.maintenance.DriverItemBean
import com.zalterix.vehicle.model.bean.maintenance.MaintenanceCompanyOfferBean
import com.zalterix.vehicle.model.bean.maintenance.UnitItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MaintenanceApi {

    @GET("agency/area/queryByName")
    suspend fun searchAreaByName(@Query("areaName") wordsKey: String): NetResponseBean<List<AreaSearchBean>>

    /**
     * All three query values are non-null Strings, so Retrofit always puts them in the URL.
     */
    @GET("agency/servicers/list")
    suspend fun getServicerCatalog(
        @Query("enterpriseCode") enterpriseCode: String,
        @Query("areaCode") areaCode: String,
        @Query("servicerType") servicerType: String
    ): NetResponseBean<List<MaintenanceCompanyBean>>

    @GET("agency/enterprise/short/list")
    suspend fun getEnterpriseCatalog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): NetResponseBean<List<UnitItemBean>>

    @GET("user/driver/page")
    suspend fun getDriversPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<CommPagingBean<DriverItemBean>>

    /**
     * Unlike the query-map lookups, these paging filters travel in the request body, and the reply
     * is one CommPagingBean page.
     */
    @POST("official/vehicle/maintain/vehicles")
    suspend fun getVehiclesPage(@Body body: Map<String, @JvmSuppressWildcards Any>): NetResponseBean<CommPagingBean<MaintainVehicleNumberBean>>

    @GET("official/vehicle/maintain/choose/list")
    suspend fun getVehiclesChooseList(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<MaintainVehicleNumberBean>>

    @GET("agency/servicers/rates")
    suspend fun getMaintenanceCompanyOffer(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<List<MaintenanceCompanyOfferBean>>

    /**
     * With encoded = true, type is inserted into the path as given, so a slash in it adds path
     * segments instead of being escaped. The same route also serves policyPageData, policyAddFile
     * and policySubmit. The caller picks the function whose body and return type fit the chosen
     * type.
     */
    @POST("official/maintainOrder/{type}")
    suspend fun policySelected(
        @Path(value = "type", encoded = true) type: String,
        @Body responseBody: RequestBody
    ): NetResponseBean<MaintenanceListBean>

    /**
     * The Long id is written into the path in its string form. The body is a prebuilt RequestBody,
     * so the caller sets its content type.
     */
    @PUT("official/maintainOrder/edit/{id}")
    suspend fun editMaintenanceOrder(@Path(value = "id") id: Long, @Body responseBody: RequestBody): NetResponseBean<Any>

    @GET("official/maintainOrder/{id}")
    suspend fun getMaintenanceDetails(@Path(value = "id") id: String): NetResponseBean<MaintenanceDetailsBean>

    @POST("official/maintainOrder/{type}")
    suspend fun policyPageData(
        @Path(value = "type", encoded = true) type: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<CommPagingBean<MaintenanceDataBean>>

    @POST("official/maintainOrder/finish")
    suspend fun maintenanceFinish(@Body responseBody: RequestBody): NetResponseBean<Any>

    @GET("official/maintainOrder/last/maintainMilAndTime")
    suspend fun getMaintenanceLastMileageAndTime(@Query("vehicleCode") vehicleCode: String): NetResponseBean<VehicleLastWbInfoBean>

    @POST("official/maintainOrder/review")
    suspend fun maintenanceReview(@Body responseBody: RequestBody): NetResponseBean<Any>

    @POST("official/maintainOrder/cancel/{id}")
    suspend fun maintenanceCancel(@Path(value = "id") id: String): NetResponseBean<Any>

    @POST("official/maintainOrder/delete")
    suspend fun maintenanceDelete(@Body responseBody: RequestBody): NetResponseBean<Any>

    /**
     * Evaluation and start send a plain map for the configured converter to serialize. Finish,
     * review and delete take a prebuilt RequestBody instead.
     */
    @POST("official/maintainOrder/eval")
    suspend fun maintenanceComment(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any>

    @POST("official/maintainOrder/startMaintain")
    suspend fun maintenanceStart(@Body params: Map<String, @JvmSuppressWildcards Any?>): NetResponseBean<Any>

    /**
     * Unlike policySelected and policyPageData, type is not marked encoded here, so a slash or
     * other reserved character in it is percent-escaped.
     */
    @POST("official/maintainOrder/{type}")
    suspend fun policyAddFile(
        @Path(value = "type") type: String,
        @Body responseBody: RequestBody
    ): NetResponseBean<Any>

    @POST("official/maintainOrder/{type}")
    suspend fun policySubmit(
        @Path(value = "type") type: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): NetResponseBean<Any>
}
