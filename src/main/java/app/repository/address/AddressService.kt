/*
 * Retrofit endpoints that list, add and delete favourite addresses, each returning
 * NetResponseBean.
 */
package app.repository.address

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.address.FavoriteAddressBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Favourite addresses.
 */
@JvmSuppressWildcards
interface AddressService {
    @GET("uv/favoriteAddress/list")
    suspend fun getFavoriteAddressList(@QueryMap params: Map<String, Any?>): NetResponseBean<List<FavoriteAddressBean>>

    @POST("uv/favoriteAddress/add")
    suspend fun addFavoriteAddress(@Body params: Map<String, Any>): NetResponseBean<Any>

    @POST("uv/favoriteAddress/delete")
    suspend fun deleteFavoriteAddress(@Body params: Map<String, Any>): NetResponseBean<Any>
}
