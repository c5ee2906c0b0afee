/*
 * Retrofit service for paged enterprise queries: one POST with a map body and two GETs whose map
 * entries become query parameters, all parsed into a UnitBean wrapper.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.UnitBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface EnterpriseUnitApi {

    @POST("agency/enterprise/pages")
    suspend fun queryEnterprisePages(@Body params: Map<String, Any?>): NetResponseBean<UnitBean>

    @GET("agency/enterprise/coverage/assign/pages")
    suspend fun getAssignCoveragePages(@QueryMap params: Map<String, Any?>): NetResponseBean<UnitBean>

    @GET("agency/enterprise/coverage/current/apply/pages")
    suspend fun getCurrentApplyCoveragePages(@QueryMap params: Map<String, Any?>): NetResponseBean<UnitBean>

}
