/*
 * Fetches configuration, dictionary and dynamic form data from SyncService, wrapping each call in
 * executeResponse inside safeApiCall. The first two methods return their UiResult to the caller.
 * fetchDynamicForm returns nothing; instead it saves any non-blank form JSON into DynamicFormStore
 * under the form's configCode, using the area code from the current login.
 */
package data.sync

import api.SyncService
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.ConfigInfoBean
import com.zalterix.vehicle.model.bean.UiResult
import app.net.api.ApiRepository
import app.session2.UserSession
import app.storage.DynamicFormStore

class DataSyncRepository(private val service: SyncService) : ApiRepository() {

    suspend fun fetchConfigInfo(enterpriseCode: String): UiResult<List<ConfigInfoBean>> =
        safeApiCall {
            executeResponse(service.getConfigInfo(enterpriseCode))
        }

    suspend fun fetchDictionaryData(keyCodes: String): UiResult<BaseDictionaryLookupBean> =
        safeApiCall {
            executeResponse(service.getDictionaryData(keyCodes))
        }

    suspend fun fetchDynamicForm(configCode: String) {
        val areaCode = UserSession.loginBean?.additionalInformation?.areaCode
        // Without an area code the form is not synced
        if (!areaCode.isNullOrEmpty()) {
            // The request always asks for configType FORM with the given configCode.
            val params = hashMapOf<String, Any>().apply {
                put("configType", "FORM")
                put("configCode", configCode)
            }
            safeApiCall {
                when (val result =
                    executeResponse(service.getDynamicFormData(areaCode, params))) {
                    is UiResult.Success -> {
                        result.data?.let { dynamicFormBean ->
                            if (!dynamicFormBean.json.isNullOrBlank()) {
                                DynamicFormStore.getInstance()
                                    .putString(dynamicFormBean.configCode, dynamicFormBean.json)
                            }
                        }
                    }

                    is UiResult.Error -> {
                        result.exception.message
                    }

                    else -> {}
                }
                // The block ends with an empty success so that safeApiCall gets a UiResult. The
                // caller never sees it, and an error result leaves the stored form unchanged.
                UiResult.Success<Any?>(null)
            }
        }
    }
}
