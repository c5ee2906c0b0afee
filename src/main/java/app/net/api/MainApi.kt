/*
 * Declares the suspend Retrofit calls for login and captcha, SMS codes, device registration, the
 * current employee and permissions, enterprise and configuration look-ups, dictionary batches,
 * dynamic forms, app styles, customer service details, process tasks and file uploads. Each call
 * returns its result wrapped in NetResponseBean.
 */
package app.net.api

import com.google.gson.JsonElement
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.CaptchaCodeBean
import com.zalterix.vehicle.model.bean.ConfigInfoBean
import com.zalterix.vehicle.model.bean.EnterpriseBean
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.UserPermissionBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import com.zalterix.vehicle.model.bean.comm.CustomerServiceInfoBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Login, session, configuration and file services.
 */
@JvmSuppressWildcards
interface MainApi {
    /**
     * The credentials go in the body as a map of strings to strings.
     */
    @POST("auth/login")
    suspend fun login(@Body body: Map<String, String>): NetResponseBean<LoginBean>

    @GET("auth/captcha")
    suspend fun getCaptchaCode(): NetResponseBean<CaptchaCodeBean>

    @GET("auth/sms/code")
    suspend fun sendSmsCode(@Query("mobile") mobile: String, @Query("type") type: String): NetResponseBean<String>

    @POST("user/device")
    suspend fun registerDevice(@Body body: Map<String, Any>): NetResponseBean<Boolean>

    @GET("user/employee/current")
    suspend fun getCurrentEmployee(): NetResponseBean<UserBean>

    @GET("user/permission")
    suspend fun getUserPermission(@Query("tenantId") tenantId: Long): NetResponseBean<UserPermissionBean>

    /**
     * Sends no body or parameters and returns a payload that may be null.
     */
    @POST("user/easemob/loginSuccess")
    suspend fun registerEasemobSuccess(): NetResponseBean<Any?>

    @GET("agency/enterprise/{enterpriseCode}")
    suspend fun getEnterpriseDetail(@Path("enterpriseCode") enterpriseCode: String): NetResponseBean<EnterpriseBean>

    /**
     * SyncService.getConfigInfo uses the same path, but here the list is declared nullable, so a
     * successful envelope may carry no list.
     */
    @GET("config/configInfo/byEnterpriseCode")
    suspend fun getConfigByEnterpriseCode(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<ConfigInfoBean>?>

    @GET("config/dictionary/batch")
    suspend fun getDictionaryBatch(@Query("keyCodes") keyCodes: String): NetResponseBean<BaseDictionaryLookupBean>

    /**
     * getDynamicForm and getDynamicFormByParams reach the same path and differ only in whether the
     * form data is declared nullable.
     */
    @GET("config/item/{areaCode}")
    suspend fun getDynamicForm(@Path("areaCode") areaCode: String, @QueryMap params: Map<String, Any>): NetResponseBean<DynamicFormBean?>

    @GET("config/item/{areaCode}")
    suspend fun getDynamicFormByParams(@Path("areaCode") areaCode: String, @QueryMap params: Map<String, Any>): NetResponseBean<DynamicFormBean>

    /**
     * The value comes back as a raw JsonElement, and the caller parses it into whatever type it
     * expects.
     */
    @GET("config/item/{areaCode}/value")
    suspend fun getConfigItemByType(
        @Path("areaCode") areaCode: String, @Query("configType") configType: String, @Query("configCode") configCode: String
    ): NetResponseBean<JsonElement>

    @GET("config/app/css")
    suspend fun getAppCss(@Query("openPageId") openPageId: String): NetResponseBean<String>

    @GET("config/customerService")
    suspend fun getCustomerServiceInfo(@Query("tenantId") tenantId: Long): NetResponseBean<CustomerServiceInfoBean>

    /**
     * This query map holds only strings, while ConfigService.getNextNodeInfo on the same path
     * accepts nullable values of any type.
     */
    @GET("flow/process/{flowBiz}/task/next")
    suspend fun getNextProcessTask(@Path("flowBiz") flowBiz: String, @QueryMap queryMap: Map<String, String>): NetResponseBean<ProcessTaskNodeBean>

    @GET("flow/process/{flowBiz}/elements")
    suspend fun getProcessElements(@Path("flowBiz") flowBiz: String, @QueryMap queryMap: Map<String, String>): NetResponseBean<MutableList<ProcessTaskNodeBean>>

    /**
     * uploadFile sends one part and returns a nullable FileBean. uploadFiles below sends several
     * parts and returns a list.
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(@Query("type") type: String, @Part file: MultipartBody.Part): NetResponseBean<FileBean?>

    @Multipart
    @POST("file/uploads")
    suspend fun uploadFiles(@Query("type") type: String, @Part files: List<MultipartBody.Part>): NetResponseBean<List<FileBean>>
}
