/*
 * Declares the suspend Retrofit calls that fetch enterprise configuration, batched dictionary
 * entries and an area's dynamic form, each result wrapped in NetResponseBean.
 */
package api

import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.ConfigInfoBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Configuration, dictionary and dynamic-form data that DataSyncRepository caches
 * (the same paths as MainApi).
 */
@JvmSuppressWildcards
interface SyncService {
    @GET("config/configInfo/byEnterpriseCode")
    suspend fun getConfigInfo(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<ConfigInfoBean>>

    /**
     * keyCodes is sent as a single query value, so a batch of codes must already be combined by
     * the caller.
     */
    @GET("config/dictionary/batch")
    suspend fun getDictionaryData(@Query("keyCodes") keyCodes: String): NetResponseBean<BaseDictionaryLookupBean>

    /**
     * Each params entry becomes its own query parameter after the area code path segment.
     */
    @GET("config/item/{areaCode}")
    suspend fun getDynamicFormData(@Path("areaCode") areaCode: String, @QueryMap params: Map<String, Any>): NetResponseBean<DynamicFormBean>
}
