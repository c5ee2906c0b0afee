/*
 * Wraps VehicleApi2 calls for paged vehicle records, details, fuzzy search and pricing rules,
 * returning UiResult values built through safeApiCall and executeResponse from ApiRepository. Most
 * methods load a localized default error message from the App context and pass it to safeApiCall.
 * Brand data works differently: it reaches a callback instead of being returned, and the list is
 * served from a JSON cache in PreferenceStore. The server is called only when the cache is
 * missing, empty or unparsable, and each successful server fetch rewrites that cache.
 */
package com.zalterix.vehicle.model.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleBlurryBean
import com.zalterix.vehicle.model.bean.VehicleBrand
import com.zalterix.vehicle.model.bean.VehicleFileBean
import com.zalterix.vehicle.model.bean.VehicleFileDetailBean
import com.zalterix.vehicle.model.bean.VehicleFileParamsBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import app.net.api.ApiRepository
import app.net.api.VehicleApi2
import app.prefs.PreferenceStore
import app.session2.UserSession
import app.util.JsonUtils
import callback.VehicleBrandCallback
import java.lang.reflect.Type

class VehicleFileRepository(private val service: VehicleApi2) : ApiRepository() {

    /**
     * Read from UserSession once, on first access; later session changes are not seen by this
     * instance.
     */
    private val loginBean: LoginBean? by lazy {
        UserSession.getLoginBean()
    }

    suspend fun vehicleFiles(
        page: Int, searchContent: String?,
        vehicleAssetsStatusList: List<String>? = null,
    ): UiResult<VehicleFileBean> {
        // The page size is fixed at 10, and the org, admin-org and name filters are always sent as
        // null. Only the page, the search text and the optional status list vary.
        val defaultErrorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.queryVehiclePages(
                    VehicleFileParamsBean(
                        page, 10, searchContent,
                        orgCode = null,
                        adminOrgCode = null,
                        name = null,
                        vehicleAssetsStatusList = vehicleAssetsStatusList,
                    )), {}
            )
        }, errorMessage = defaultErrorMessage)
    }

    /**
     * 根据车辆编码 获取车辆详细
     */
    suspend fun vehicleDetailById(id: String): UiResult<VehicleFileDetailBean> {
        val defaultErrorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.getVehicleDetail(id))
        }, errorMessage = defaultErrorMessage)
    }

    /**
     * 获取车辆品牌车系集
     */
    suspend fun getVehicleBrandList(listener: VehicleBrandCallback) {
        val json = PreferenceStore.getInstance().vehicleBrandJson
        // A null or empty cached string skips parsing and goes straight to the server.
        if (json.isNullOrEmpty()) {
            getVehicleBrandListByServer(listener)
            return
        }
        try {
            val collectionType: Type =
                object : TypeToken<List<VehicleBrand>>() {}.type
            // Gson can yield null for JSON "null", so the result is nullable and checked together
            // with emptiness.
            val list: ArrayList<VehicleBrand>? =
                Gson().fromJson(json, collectionType)
            if (list.isNullOrEmpty()) {
                getVehicleBrandListByServer(listener)
            } else {
                listener.onSuccess(list)
            }
        } catch (e: Exception) {
            // Any parse failure falls back to the server. Because that call suspends, the stack
            // trace is printed only after the fetch completes.
            getVehicleBrandListByServer(listener)
            e.printStackTrace()
        }
    }

    /**
     * Brand lists are never returned here; both success and error are reported only through the
     * listener.
     */
    private suspend fun getVehicleBrandListByServer(listener: VehicleBrandCallback) {
        val result = safeApiCall(call = {
            executeResponse(service.getVehicleBrands())
        })
        when (result) {
            is UiResult.Success -> {
                listener.onSuccess(result.data)
                // The cache is written after the listener runs, so an exception thrown in
                // onSuccess leaves the old cache unchanged.
                PreferenceStore.getInstance().vehicleBrandJson = JsonUtils.toJson(result.data)
            }
            is UiResult.Error -> {
                // The exception message may be null, and it is passed on unchanged.
                listener.onError(result.exception.message)
            }
        }
    }

    /**
     * 车辆模糊查询
     */
    suspend fun getVehicleBlurrySelect(content: String): UiResult<List<VehicleBlurryBean>> {
        val defaultErrorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.searchVehiclesVague(content))
        }, errorMessage = defaultErrorMessage)
    }


    suspend fun getVehiclePricingRules(
        vehicleCode: String,
        orderType: Int? = null,
        taskId: String? = null,
    ): UiResult<VehiclePricingRulesBean> {
        // Null orderType and taskId are forwarded as is, leaving their handling to the service.
        val defaultErrorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.getVehiclePricingRules(vehicleCode, orderType, taskId))
        }, errorMessage = defaultErrorMessage)
    }

    suspend fun queryVehicleHasPricingRules(params: Map<String, Any>): UiResult<Boolean> {
        val defaultErrorMessage = App.getContext().getString(R.string.default_error_message)
        // The params map is forwarded unchanged to checkSettlementList; no keys are validated
        // here.
        return safeApiCall(call = {
            executeResponse(service.checkSettlementList(params))
        }, errorMessage = defaultErrorMessage)
    }


}
