/*
 * Wraps VehicleApi requests in the inherited safeApiCall, and each request's response goes through
 * executeResponse. getCarList picks the endpoint by order type. Type 4 sends the caller's query
 * map unchanged to the leasing-company page. Any other type first writes the signed-in user's
 * enterpriseCode into that map and then requests task vehicle pages. Only the brand list request
 * passes an explicit errorMessage, taken from the app's default error string.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.VehicleApi
import app.session2.UserSession
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CarBean
import com.zalterix.vehicle.model.bean.UiResult

class CarRepository constructor(private val service: VehicleApi) : ApiRepository() {

	suspend fun getBrandModelNumber() = safeApiCall(
		call = {
			val result = service.getBrandList()
			executeResponse(result)
		},
		errorMessage = App.getContext().getString(R.string.default_error_message)
	)

	suspend fun getCarList(
		orderType: Int,
		queryMap: MutableMap<String, Any?>
	): UiResult<CarBean> {
		// Order type 4 lists the leasing company's cars
		if (orderType == 4) {
			return getLeasingCompanyCarList(queryMap)
		}
		val user = UserSession.getUserBean()
		// This changes the caller's map in place; with no signed-in user, the key is still stored,
		// holding null.
		queryMap["enterpriseCode"] = user?.enterpriseCode
		return getCurrentUserUnitCarList(queryMap)
	}

	/**
	 * 获取当前用户所在单位车辆列表
	 */
	private suspend fun getCurrentUserUnitCarList(queryMap: MutableMap<String, Any?>) =
		safeApiCall(
			call = {
				val result = service.getTaskVehiclePages(queryMap)
				executeResponse(result)
			}
		)

	/**
	 * 获取租赁公司的车辆列表
	 */
	private suspend fun getLeasingCompanyCarList(queryMap: MutableMap<String, Any?>) =
		safeApiCall(
			call = {
				val result = service.getSocialLeasePage(queryMap)
				executeResponse(result)
			}
		)

	suspend fun getUnitPricingRules(enterpriseCode: String) = safeApiCall(
		call = {
			val result = service.getPricingRules(enterpriseCode)
			executeResponse(result)
		}
	)

}
