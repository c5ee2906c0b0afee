/*
 * Declares the suspend Retrofit calls for dynamic form settings, multi-file upload, paged drivers
 * within data permission, vehicle details and unit lists, the next process node and a vehicle's
 * last order mileage, each result wrapped in NetResponseBean.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.DynamicFormInfoBean
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Dynamic forms, process nodes, attachments and vehicle look-ups of ConfigRepository.
 */
@JvmSuppressWildcards
interface ConfigService {
    @GET("config/item/{areaCode}/form")
    suspend fun getDynamicFormConfig(@Path("areaCode") areaCode: String, @QueryMap params: Map<String, Any?>): NetResponseBean<DynamicFormInfoBean>

    /**
     * This call uses the same path, method and parameter types as getDynamicFormConfig, so both
     * receive the same response.
     */
    @GET("config/item/{areaCode}/form")
    suspend fun getDynamicFormDataByServer(@Path("areaCode") areaCode: String, @QueryMap params: Map<String, Any?>): NetResponseBean<DynamicFormInfoBean>

    @Multipart
    @POST("file/uploads")
    suspend fun uploadAttachment(@Query("type") type: String, @Part files: List<MultipartBody.Part>): NetResponseBean<List<FileBean>>

    @POST("official/driver/dataPermission/page")
    suspend fun getDataPermissionDriverList(@Body params: Map<String, Any?>): NetResponseBean<CommPagingBean<DriverItemBean>>

    @GET("official/vehicle/{id}")
    suspend fun getVehicleDetails(@Path("id") id: String): NetResponseBean<VehicleDetailsBean>

    @GET("flow/process/{flowBiz}/task/next")
    suspend fun getNextNodeInfo(@Path("flowBiz") flowBiz: String, @QueryMap params: Map<String, Any?>): NetResponseBean<ProcessTaskNodeBean>

    @POST("official/vehicle/listByUnit")
    suspend fun getVehicleListByUnit(@Body params: Map<String, Any?>): NetResponseBean<List<BindingCar>>

    /**
     * Both values are sent as query parameters, so thisTime is passed as a string in the format
     * the server reads.
     */
    @GET("official/vehicle/lastOrderMileage")
    suspend fun queryVehicleLastOrderMileage(@Query("vehicleCode") vehicleCode: String, @Query("thisTime") thisTime: String): NetResponseBean<LastGasOilBean>
}
