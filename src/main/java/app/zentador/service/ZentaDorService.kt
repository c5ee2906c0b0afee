/*
 * Retrofit endpoints under official/oilCard: save a ring storage, page the master cards, and fetch
 * one card by id.
 */
package app.zentador.service

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Oil-card ring storage.
 */
@JvmSuppressWildcards
interface ZentaDorService {
    @POST("official/oilCard/ringStorage")
    suspend fun saveZentaDorRing(@Body body: Map<String, Any?>): NetResponseBean<Any?>

    /**
     * The body is a paging filter, but the result is OilMainCardBean rather than a CommPagingBean
     * wrapper.
     */
    @POST("official/oilCard/master/page")
    suspend fun getMasterCardList(@Body body: MutableMap<String, Any>): NetResponseBean<OilMainCardBean?>

    @GET("official/oilCard/{id}")
    suspend fun queryOilCardInfo(@Path("id") oilCardId: String?): NetResponseBean<OilCardDetailsBean?>
}
