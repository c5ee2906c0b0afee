/*
 * Fetches the tenant access list for a user name and page id through TenantApi, inside safeApiCall
 * with executeResponse, passing the app's default error message string.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.TenantApi
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R

class CenterRepository constructor(private val service: TenantApi) : ApiRepository() {

	suspend fun getAccountBelongingRegion(userName: String, openPageId: String) = safeApiCall (
		call = {
			val result = service.getTenantAccessList(userName, openPageId)
			executeResponse(result)
		},
		errorMessage = App.getContext().getString(R.string.default_error_message)
	)

}
