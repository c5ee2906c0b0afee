/*
 * Fetches customer-service information for one tenant through MainApi, passing the request and its
 * response check to the inherited safeApiCall and executeResponse helpers, which produce the
 * UiResult.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.MainApi
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.comm.CustomerServiceInfoBean

class MineRepository(private val service: MainApi) : ApiRepository() {

    suspend fun getCustomerServiceInfo(tenantId: Long): UiResult<CustomerServiceInfoBean> {
        return safeApiCall {
            val bean = service.getCustomerServiceInfo(tenantId)
            executeResponse(bean)
        }
    }

}
