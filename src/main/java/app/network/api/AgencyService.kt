/*
 * Retrofit interface whose one suspend call fetches the agency area data-range tree. Every map
 * entry is sent as a query parameter, and the result is a SupportUnitBean wrapped in
 * NetResponseBean.
 */
package app.network.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.SupportUnitBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AgencyService {
	@GET("agency/area/dataRange/tree")
	suspend fun getDataRangeTree(
		@QueryMap params: Map<String, @JvmSuppressWildcards Any>
	): NetResponseBean<SupportUnitBean>
}
