/*
 * Exposes three ZentaDorService requests as suspend functions returning UiResult. Each one passes
 * the service response through executeResponse inside safeApiCall, both inherited from
 * ApiRepository, so callers get a UiResult in place of the raw response.
 */
package app.zentador.repository

import app.zentador.service.ZentaDorService
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean

class ZentaDorRepository(private val zentaDorService: ZentaDorService) : ApiRepository() {

    suspend fun saveZentaDorRing(body: Map<String, Any?>): UiResult<Any?> {
        return safeApiCall {
            executeResponse(zentaDorService.saveZentaDorRing(body))
        }
    }

    suspend fun getMasterCardList(body: MutableMap<String, Any>): UiResult<OilMainCardBean?> {
        return safeApiCall {
            executeResponse(zentaDorService.getMasterCardList(body))
        }
    }

    /**
     * A null oilCardId is passed to the service unchanged.
     */
    suspend fun queryOilCardInfo(oilCardId: String?): UiResult<OilCardDetailsBean?> {
        return safeApiCall {
            executeResponse(zentaDorService.queryOilCardInfo(oilCardId))
        }
    }
}
