package app.repository

import app.net.api.ApiRepository
import app.network.api.AgencyService
import com.zalterix.vehicle.model.bean.SupportUnitBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * 区域单位相关接口
 */
class AreaUnitRepository(private val service: AgencyService) : ApiRepository() {

    /**
     * 获取区域单位列表
     */
    suspend fun getAreaUnitList(params: Map<String, Any>): UiResult<SupportUnitBean> = safeApiCall(
        call = { executeResponse(service.getDataRangeTree(params)) }
    )

}
