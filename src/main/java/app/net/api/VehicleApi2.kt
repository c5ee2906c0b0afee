/*
 * Retrofit service for vehicle records: paged search with a typed body, detail by id or
 * vehicleCode, brand list, vague search by vehicleNum, and the settlement checklist and pricing
 * rules.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.VehicleBlurryBean
import com.zalterix.vehicle.model.bean.VehicleBrand
import com.zalterix.vehicle.model.bean.VehicleFileBean
import com.zalterix.vehicle.model.bean.VehicleFileDetailBean
import com.zalterix.vehicle.model.bean.VehicleFileParamsBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface VehicleApi2 {

    @POST("official/vehicle/pages")
    suspend fun queryVehiclePages(@Body vehicleFileParamsBean: VehicleFileParamsBean): NetResponseBean<VehicleFileBean>

    /**
     * id is a String path segment and is URL-encoded, because encoded is not set.
     */
    @GET("official/vehicle/{id}")
    suspend fun getVehicleDetail(@Path("id") id: String): NetResponseBean<VehicleFileDetailBean>

    @POST("dispatch/order/settlement/checkList")
    suspend fun checkSettlementList(@Body params: Map<String, Any>): NetResponseBean<Boolean?>

    /**
     * Same path as DispatchApi2.getPricingRules, here with a vehicleCode and a String taskId;
     * Retrofit leaves a null orderType or taskId out of the query string, so ("V1", null, null)
     * sends only vehicleCode=V1.
     */
    @GET("dispatch/order/settlement/pricing/rules")
    suspend fun getVehiclePricingRules(
        @Query("vehicleCode") vehicleCode: String,
        @Query("orderType") orderType: Int?,
        @Query("taskId") taskId: String?
    ): NetResponseBean<VehiclePricingRulesBean?>

    @GET("official/vehicleBrand/list")
    suspend fun getVehicleBrands(): NetResponseBean<List<VehicleBrand>>

    @GET("official/vehicle/vague/search/list")
    suspend fun searchVehiclesVague(@Query("vehicleNum") vehicleNum: String): NetResponseBean<List<VehicleBlurryBean>>

    @GET("official/vehicle/selectByVehicleCode")
    suspend fun getVehicleByCode(@Query("vehicleCode") vehicleCode: String): NetResponseBean<VehicleFileDetailBean>

}
