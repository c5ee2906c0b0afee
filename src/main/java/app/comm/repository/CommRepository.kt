/*
 * Fetches the service companies of one type for the signed-in user's area and enterprise,
 * returning them as a UiResult from safeApiCall.
 */
package app.comm.repository

import app.net.api.ApiRepository
import app.network.api2.ServiceCompanyApi
import app.session2.UserSession
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.comm.ServiceCompanyBean

class CommRepository(private val commService: ServiceCompanyApi) : ApiRepository() {
    suspend fun getRefuelingServiceCompanyList(serviceType: Int): UiResult<List<ServiceCompanyBean>> {
        val requestParam = hashMapOf<String, Any?>().apply {
            // With no user bean in the session, areaCode and enterpriseCode are put as null values
            // rather than left out.
            put("areaCode", UserSession.getUserBean()?.areaCode)
            put("enterpriseCode", UserSession.getUserBean()?.enterpriseCode)
            put("servicerType", serviceType)
        }

        return safeApiCall {
            val response = commService.getServiceCompanies(requestParam)
            executeResponse(response)
        }
    }
}
