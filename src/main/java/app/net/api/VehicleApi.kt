/*
 * Declares the vehicle endpoints: the brand list, paged social-lease and task vehicles, and
 * pricing rules per enterprise.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.BrandModelNumberBean
import com.zalterix.vehicle.model.bean.CarBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.caonfig.UnitPricingRulesBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface VehicleApi {

    @GET("official/vehicleBrand/list")
    suspend fun getBrandList(): NetResponseBean<MutableList<BrandModelNumberBean>>

    /**
     * Filters go in a JSON-style body map whose values may be null, not in the query string.
     */
    @POST("official/socialLease/v1/social/page")
    suspend fun getSocialLeasePage(@Body queryMap: MutableMap<String, Any?>): NetResponseBean<CarBean>

    /**
     * Same path as DispatchApi.getVehiclePage but parsed as CarBean. Retrofit throws when a query
     * map value is null.
     */
    @GET("dispatch/task/vehicle/pages")
    suspend fun getTaskVehiclePages(@QueryMap queryMap: MutableMap<String, Any?>): NetResponseBean<CarBean>

    /**
     * enterpriseCode fills the {enterpriseCode} path segment.
     */
    @GET("config/settlementConfigPlan/pricingRules/{enterpriseCode}")
    suspend fun getPricingRules(@Path("enterpriseCode") enterpriseCode: String):NetResponseBean<UnitPricingRulesBean>

}
