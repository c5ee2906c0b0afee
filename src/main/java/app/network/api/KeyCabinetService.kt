/*
 * Retrofit interface for the key cabinet backend. Callers page through cabinets and their key hole
 * sites, refresh one hole site by id, and open or look up a key. Each call suspends and returns a
 * NetResponseBean.
 */
package app.network.api

import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.KeyCabinetBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface KeyCabinetService {
	
	@GET("official/keyCabinet/holeSite/v1/findAllPages")
	suspend fun findAllHoleSitePages(
		@QueryMap params: Map<String, @JvmSuppressWildcards Any?>
	): NetResponseBean<CommPagingBean<LockOpenerBean>>
	
	/**
	 * The id fills the {id} path segment, and the response payload is left untyped.
	 */
	@PATCH("official/keyCabinet/holeSite/v1/keyHoleSiteRefresh/{id}")
	suspend fun refreshKeyHoleSite(
		@Path("id") id: String
	): NetResponseBean<Any>
	
	@GET("official/keyCabinet/cabinet/v1/findAllPages")
	suspend fun findAllCabinetPages(
		@QueryMap params: Map<String, @JvmSuppressWildcards Any?>
	): NetResponseBean<CommPagingBean<KeyCabinetBean>>
	
	/**
	 * Unlike the paging queries, openKey and queryByKeyNumber send their map as the request body
	 * rather than as query parameters. Both return a GetKeyInfoBean.
	 */
	@POST("official/keyCabinet/holeSite/v1/openKey")
	suspend fun openKey(
		@Body params: Map<String, @JvmSuppressWildcards Any?>
		): NetResponseBean<GetKeyInfoBean>
	
	@POST("official/keyCabinet/holeSite/v1/queryByKeyNumber")
	suspend fun queryByKeyNumber(
		@Body params: Map<String, @JvmSuppressWildcards Any?>
	): NetResponseBean<GetKeyInfoBean>
}
