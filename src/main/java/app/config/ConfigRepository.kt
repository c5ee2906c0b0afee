/*
 * Serves as the data layer for configuration and vehicle screens, wrapping each ConfigService call
 * in safeApiCall and executeResponse. Dynamic form definitions take a special path:
 * getDynamicFormData can first try a locally stored form JSON in DynamicFormStore and otherwise
 * falls through to getDynamicFormDataByServer. That method parses the JSON into FormItemBody lists
 * and reports through the FormCallback rather than returning a value. The form requests read the
 * area code from UserSession, so they depend on the login state at call time.
 */
package app.config

import callback.FormCallback
import app.net.api.ApiRepository
import app.net.api.ConfigService
import app.session2.UserSession
import app.storage.DynamicFormStore
import app.vehicle.utils.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.DynamicFormInfoBean
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.model.comm.CommPagingBean
import okhttp3.MultipartBody

class ConfigRepository(private val configService: ConfigService):ApiRepository() {

    /**
     * Sends configType FORM, the given configCode and a businessId of 0L; if no login bean or area
     * code is present, an empty area code is passed.
     */
    suspend fun getDynamicFormConfig(configCode: String): UiResult<DynamicFormInfoBean> {
        val params = HashMap<String, Any?>()
        params["configType"] = "FORM"
        params["configCode"] = configCode
        params["businessId"] = 0L
        val areaCode = UserSession.getLoginBean()?.additionalInformation?.areaCode
        return safeApiCall({executeResponse(configService.getDynamicFormConfig(areaCode.orEmpty(), params))})
    }

    /**
     * With isReadSp true, the cache keyed by configCode is tried first. A missing or empty entry,
     * an empty parsed list or a parse exception each fall back to the server with isReadSp still
     * true, so the server result can refill the cache.
     */
    suspend fun getDynamicFormData(configCode: String, isReadSp: Boolean = false, listener: FormCallback) {
        //不读本地缓存时直接请求后台
        if (!isReadSp) {
            getDynamicFormDataByServer(configCode, isReadSp, listener)
            return
        }
        val savedConfig = DynamicFormStore.getInstance().getString(configCode)
        if (savedConfig.isNullOrEmpty()) {
            getDynamicFormDataByServer(configCode, isReadSp, listener)
            return
        }
        try {
            // The TypeToken describes a List, but the result is assigned to ArrayList, relying on
            // Gson building an ArrayList for List targets.
            val entities: ArrayList<FormItemBody>? =
                Gson().fromJson(savedConfig, object : TypeToken<List<FormItemBody>?>() {}.type)

            if (entities.isNullOrEmpty()) {
                getDynamicFormDataByServer(configCode, true, listener)
                return
            }
            listener.onSuccess(entities)
        } catch (e: Exception) {
            e.printStackTrace()
            getDynamicFormDataByServer(configCode, isReadSp, listener)
        }
    }

    /**
     * Results reach the caller only through listener.onSuccess or listener.onError, never as a
     * return value.
     */
    private suspend fun getDynamicFormDataByServer(configCode: String, isReadSp: Boolean = false,  listener: FormCallback) {
        val params = HashMap<String, Any?>()
        params["configType"] = "FORM"
        params["configCode"] = configCode
        params["businessId"] = 0L
        val areaCode = UserSession.getLoginBean()?.additionalInformation?.areaCode
        val result = safeApiCall({executeResponse(configService.getDynamicFormDataByServer(areaCode.orEmpty(), params))})
        when (result) {
            is UiResult.Success -> {
                // Falls back first to the listener's own cached form JSON, then to an empty
                // string, so a null formJson with no callback cache ends as the blank error below.
                val formJson = result.data?.formJson ?: listener.getCachedFormJson() ?: ""
                if (formJson.isBlank()) {
                    listener.onError(ResourceUtils.ColorResolver.getString(R.string.please_contact_admin_configure_form))
                    return
                }
                try {
                    val entities: ArrayList<FormItemBody>? =
                        Gson().fromJson(formJson, object : TypeToken<List<FormItemBody>?>() {}.type)

                    if (entities.isNullOrEmpty()) {
                        listener.onError(ResourceUtils.ColorResolver.getString(R.string.dynamic_parsing_error))
                    } else {
                        listener.onSuccess(entities)
                    }
                    //是否缓存到本地
                    if (isReadSp) {
                        DynamicFormStore.getInstance().putString(configCode, formJson)
                    }
                } catch (e: Exception) {
                    // Parse failures are reported to Bugly before the exception message is handed
                    // to the listener.
                    CrashReport.postCatchedException(e)
                    listener.onError(e.message)
                }
            }
            is UiResult.Error -> {
                listener.onError(result.exception.message)
            }
        }
    }

    suspend fun uploadAttachment(type: String, files: MutableList<MultipartBody.Part>): UiResult<List<FileBean>> {
        // The localized "upload failed" text is passed to safeApiCall together with the request.
        val msg = App.getContext().getString(R.string.upload_file_failed)
        return safeApiCall({executeResponse(configService.uploadAttachment(type, files))}, msg)
    }

    /**
     * This method and the ones after it are thin wrappers that pass their arguments straight to
     * the matching ConfigService call.
     */
    suspend fun getDataPermissionDriverList(params: Map<String, Any?>): UiResult<CommPagingBean<DriverItemBean>> {
        return safeApiCall({executeResponse(configService.getDataPermissionDriverList(params))})
    }

    suspend fun getVehicleDetails(id: String): UiResult<VehicleDetailsBean> {
        return safeApiCall({executeResponse(configService.getVehicleDetails(id))})
    }

    suspend fun getNextNodeInfo(flowBiz: String, params: Map<String, Any?>): UiResult<ProcessTaskNodeBean> {
        return safeApiCall({executeResponse(configService.getNextNodeInfo(flowBiz, params))})
    }

    suspend fun getVehicleListByUnit(params: Map<String, Any?>): UiResult<List<BindingCar>> {
        return safeApiCall({executeResponse(configService.getVehicleListByUnit(params))})
    }

    /**
     * Passes vehicleCode and thisTime through unchanged, so any date format expected by the
     * service must be produced by the caller.
     */
    suspend fun queryVehicleLastOrderMileage(vehicleCode:String, thisTime:String): UiResult<LastGasOilBean> {
        return safeApiCall({executeResponse(configService.queryVehicleLastOrderMileage(vehicleCode, thisTime))})
    }

}
