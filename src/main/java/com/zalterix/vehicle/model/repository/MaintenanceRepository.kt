/*
 * Exposes the maintenance-order operations of a remote API as suspend functions that return
 * UiResult values to callers. Each method hands a block to the inherited safeApiCall. That block
 * calls one MaintenanceApi endpoint and passes its response through executeResponse, so the
 * repository holds no state beyond the injected service. Request data arrives in three shapes:
 * plain ids or codes, maps passed on unchanged, and JSON text wrapped in an application/json
 * RequestBody before sending. The earlier methods also supply a localized default error message,
 * while the later ones pass only the call block.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.MaintenanceApi
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.AreaSearchBean
import com.zalterix.vehicle.model.bean.MaintainVehicleNumberBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.MaintenanceListBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleLastWbInfoBean
import com.zalterix.vehicle.model.bean.maintenance.DriverItemBean
import com.zalterix.vehicle.model.bean.maintenance.MaintenanceCompanyOfferBean
import com.zalterix.vehicle.model.bean.maintenance.UnitItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The service is the only dependency and nothing is cached, so every method call issues a fresh
 * request.
 */
class MaintenanceRepository(val service: MaintenanceApi) : ApiRepository() {

    /**
     * The error message is resolved from App's context on every call, before safeApiCall runs, so
     * App must be able to supply a context whenever any of these methods is invoked.
     */
    suspend fun getMaintenanceVehicleList(enterpriseCode:String):UiResult<List<MaintainVehicleNumberBean>> {
        return safeApiCall(
            { executeResponse(service.getVehiclesChooseList(enterpriseCode)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    suspend fun getMaintenanceVehicleListByDataType(body: Map<String, Any>):UiResult<CommPagingBean<MaintainVehicleNumberBean>> {
        return safeApiCall(
            { executeResponse(service.getVehiclesPage(body)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    suspend fun maintainEdit(json: String, id: Long): UiResult<Any> {
        return safeApiCall(
            {
                // The JSON text is sent as-is and is not parsed or checked here, so malformed JSON
                // reaches the server unchanged. The id travels as a separate argument to
                // editMaintenanceOrder.
                val mediaType = "application/json".toMediaTypeOrNull()
                val body = json.toRequestBody(mediaType)
                executeResponse(service.editMaintenanceOrder(id, body)) },App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * This uses the same wrapping as maintainEdit, but no id argument is passed, so the order is
     * identified only by what the JSON carries.
     */
    suspend fun maintainFinish(json: String): UiResult<Any> {
        return safeApiCall(
            {
                val mediaType = "application/json".toMediaTypeOrNull()
                val body = json.toRequestBody(mediaType)
                executeResponse(service.maintenanceFinish(body)) },App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * The id is forwarded as a String here, whereas maintainEdit takes a Long.
     */
    suspend fun maintenanceCancel(id: String): UiResult<Any> {
        return safeApiCall(
            { executeResponse(service.maintenanceCancel(id)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    suspend fun maintenanceCompany(
        enterpriseCode: String,
        areaCode: String
    ): UiResult<List<MaintenanceCompanyBean>> {
        // The third argument is the fixed string "2" on every call, and only the enterprise and
        // area codes vary.
        return safeApiCall(
            { executeResponse(service.getServicerCatalog(enterpriseCode, areaCode, "2")) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * Despite its parameter name, this takes JSON text rather than a JSONObject, and wraps it the
     * same way as maintainEdit.
     */
    suspend fun maintenanceDelete(jsonObject: String): UiResult<Any> {
        return safeApiCall(
            {
                val mediaType ="application/json".toMediaTypeOrNull()
                val  body = jsonObject.toRequestBody(mediaType)
                executeResponse(service.maintenanceDelete(body)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    suspend fun maintenanceDetails(id: String): UiResult<MaintenanceDetailsBean> {
        return safeApiCall(
            { executeResponse(service.getMaintenanceDetails(id)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    suspend fun maintenanceListsData(
        type: String, page: Int
        , maintainType: String?
        , orderStatus: String?
        , orderType: String?
        , vehicleNum: String?
        , maintainNo: String?
        , maintainServicerName: String?
    ): UiResult<MaintenanceListBean> {
        return safeApiCall(
            {
                // The query body always holds page and a fixed page size of 10. Each filter key is
                // added only when its argument is non-null, so null means no filter while an empty
                // string is still sent. For example, page 2 with only vehicleNum "AB1" gives a
                // body holding page 2, rows 10 and vehicleNum AB1.
                val jsonObject = JSONObject()
                jsonObject.put("page",page)
                jsonObject.put("rows",10)
                maintainType?.let {
                    jsonObject.put("maintainType",it)
                }
                orderStatus?.let {
                    // orderStatus is sent under the key orderStatusShowList, so the caller-side
                    // name and the name in the body differ.
                    jsonObject.put("orderStatusShowList",it)
                }
                orderType?.let {
                    jsonObject.put("orderType",it)
                }
                vehicleNum?.let {
                    jsonObject.put("vehicleNum",it)
                }
                maintainNo?.let {
                    jsonObject.put("maintainNo",it)
                }
                maintainServicerName?.let {
                    jsonObject.put("maintainServicerName",it)
                }
                val json = jsonObject.toString()
                val mediaType ="application/json".toMediaTypeOrNull()
                val  body = json.toRequestBody(mediaType)
                // type is passed to policySelected as its own argument alongside the JSON body.
                executeResponse(service.policySelected(type, body)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * This wraps caller-built JSON in the same way as maintainEdit, and the review content is not
     * inspected here.
     */
    suspend fun maintenanceReview(jsonObject: String): UiResult<Any> {
        return safeApiCall(
            {  val mediaType ="application/json".toMediaTypeOrNull()
                val  body = jsonObject.toRequestBody(mediaType)
                executeResponse(service.maintenanceReview(body)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * The search text is forwarded unchanged, with no trimming or empty-string check before the
     * request.
     */
    suspend fun searchByName(wordsKey: String): UiResult<List<AreaSearchBean>> {
        return safeApiCall(
            {
                executeResponse(service.searchAreaByName(wordsKey))
            },App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * Unlike the JSON-string methods, the map goes straight to maintenanceStart, leaving its
     * encoding to MaintenanceApi.
     */
    suspend fun startMaintain(params: Map<String, Any>):UiResult<Any>{
        return safeApiCall(
            { executeResponse(service.maintenanceStart(params)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * The caller builds the RequestBody itself, so the content type and any parts are decided
     * outside this repository.
     */
    suspend fun submitMaintenance(type: String, requestBody:RequestBody):UiResult<Any>{
        return safeApiCall(
            { executeResponse(service.policyAddFile(type,requestBody)) },
            App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * From here on, only the call block is given to safeApiCall and no error message argument is
     * passed, so the localized default used by the methods above is not supplied.
     */
    suspend fun getDataPermissionDriverList(params:Map<String,Any>):UiResult<CommPagingBean<DriverItemBean>>{
        return safeApiCall({
           executeResponse(service.getDriversPage(params))
        },)
    }

    /**
     * This returns a plain list rather than a CommPagingBean, even though its input is a parameter
     * map like the paged driver query.
     */
    suspend fun getDataPermissionUnitList(params:Map<String,Any>):UiResult<List<UnitItemBean>>{
        return safeApiCall({
            executeResponse(service.getEnterpriseCatalog(params))
        },)
    }

    /**
     * type and the map are forwarded as separate arguments to policyPageData, and the result comes
     * back paged.
     */
    suspend fun getMaintenanceOrderList(type:String,body:Map<String,Any>):UiResult<CommPagingBean<MaintenanceDataBean>>{
       return safeApiCall({
           executeResponse(service.policyPageData(type,body))
       },)
    }


    /**
     * The parameter map is passed through unchanged, and the offers come back as a plain list.
     */
    suspend fun getServiceDiscountRate(params:Map<String,Any>):UiResult<List<MaintenanceCompanyOfferBean>>{
        return safeApiCall({
            executeResponse(service.getMaintenanceCompanyOffer(params))
        },)
    }

    suspend fun getVehicleLastWbInfo(vehicleCode:String):UiResult<VehicleLastWbInfoBean>{
        return safeApiCall({
            executeResponse(service.getMaintenanceLastMileageAndTime(vehicleCode))
        },)
    }

    /**
     * This is the map-based counterpart of submitMaintenance: it takes the same type argument but
     * sends the form as a map to policySubmit instead of as a prebuilt RequestBody.
     */
    suspend fun maintenanceFormSubmit(type:String,params:Map<String,Any>):UiResult<Any>{
        return safeApiCall({
            executeResponse(service.policySubmit(type,params))
        },)
    }

    /**
     * The evaluation parameters are forwarded unchanged to maintenanceComment, and the result is
     * typed Any, so callers can only tell success from failure.
     */
    suspend fun maintenanceOrderEvaluation(params:Map<String,Any>):UiResult<Any>{
        return safeApiCall({
            executeResponse(service.maintenanceComment(params))
        })
    }

}
