/*
 * Wraps the calls to two Retrofit-style services in `UiResult` values, so callers never see a
 * thrown network or parse failure. Each public request method passes a lambda to `safeApiCall`.
 * That lambda runs the service call and hands its `NetResponseBean` to `executeResponse`, which
 * decides between `Success` and `Error` from the response's code and flag. `safeApiCall` turns any
 * exception into an `Error` with a fitting message, after reporting it through Bugly.
 * `centerService` is built only on first use.
 */
package app.net.api

import app.storage.DynamicConfigStore
import app.error.ServiceException
import com.google.gson.JsonSyntaxException
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VersionBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import okhttp3.MultipartBody
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException

/**
 * 功能介绍：仓库类
 */

open class ApiRepository {

    /**
     * Built once per repository instance from the default base URL, and used by every request here
     * except `requestAppVersion`.
     */
    private val myService = VehicleHttpConfig.createServiceWithDefaultUrl(MainApi::class.java)
    /**
     * `lazy` calls `CenterServiceInitializer` on first access only, so the tenant service is
     * fetched only when `requestAppVersion` runs.
     */
    val centerService: TenantApi by lazy(CenterServiceInitializer)

    suspend fun commonBaseDictionaryLookup(
        keyCodes:String
    ): UiResult<BaseDictionaryLookupBean> {
        return safeApiCall(
            call = { executeResponse(myService.getDictionaryBatch(keyCodes)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * Optional blocks run inside the same scope just before the result is built, so a caller can
     * add side effects to either outcome.
     */
    suspend fun <T> executeResponse(
        response: NetResponseBean<out T?>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ):
            UiResult<T> {
        return try {
            coroutineScope {
                // Either test is enough, so a response whose code differs from `NET_SUCCESS` but
                // whose `success` flag is true still counts as success.
                if (response.code == NetResultCode.NET_SUCCESS.code || response.success) {
                    successBlock?.let { it() }
                    // Because of type erasure the cast is not checked here, so a payload of the
                    // wrong type fails only where the caller reads it.
                    @Suppress("UNCHECKED_CAST")
                    UiResult.Success(response.data as T)
                } else {
                    errorBlock?.let { it() }
                    UiResult.Error(response.handlerErrorCode(), response.code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UiResult.Error(response.handlerErrorCode(), response.code)
        }
    }

    /** The same as an extension, as the repositories call it; an empty body fails inside safeApiCall. */
    suspend fun <T> NetResponseBean<out T?>?.executeResponse(): UiResult<T> = executeResponse(this!!)

    suspend fun getNextProcessTaskNode(
        flowBiz:String,queryMap:Map<String,String>
    ): UiResult<ProcessTaskNodeBean>{
        return safeApiCall(
            call = { executeResponse(myService.getNextProcessTask(flowBiz,queryMap)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun getProcessTaskNode(
        flowBiz:String,queryMap:Map<String,String>
    ): UiResult<MutableList<ProcessTaskNodeBean>> {
        return safeApiCall(
            call = { executeResponse(myService.getProcessElements(flowBiz,queryMap)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun requestDynamicUi(
        areaCode: String,
        hashMap: HashMap<String, Any>
    ): UiResult<DynamicFormBean?> {
        return safeApiCall(
            call = {
                executeResponse(
                    myService.getDynamicForm(areaCode, hashMap)
                )
            },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /** The same with the default message, for callers that pass only the call (as a trailing lambda). */
    suspend fun <T> safeApiCall(call: suspend () -> UiResult<T>): UiResult<T> =
        safeApiCall(call, App.getContext().getString(R.string.default_error_message))

    /**
     * Catches everything thrown by `call`, whether from the service, the JSON parsing or
     * `executeResponse`, and maps it to a user-facing `Error`.
     */
    suspend fun <T> safeApiCall(
        call: suspend () -> UiResult<T>,
        errorMessage: String = App.getContext().getString(R.string.default_error_message)
    ): UiResult<T> {
        try {
            return call()
        } catch (e: Exception) {
            // Coroutine cancellation must propagate for the scope to stop.
            // `TimeoutCancellationException` is a subclass of `CancellationException`, so it is
            // excluded here and reported below as a timeout instead.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            //上报捕获的异常
            try {
                CrashReport.postCatchedException(e)
            } catch (ex: Exception) {
            }
            // Checked in order, first match wins. For example, an `HttpException` with code 500
            // yields an `Error` with `errorMessage` and code 500, while the auth-failure code
            // yields the login-expired message instead.
            return when {
                e is HttpException -> {
                    if (e.code() == NetResultCode.NET_AUTH_FAIL.code) {
                        UiResult.Error(ServiceException.createWithCause("登录失效，请重新登录", e))
                    } else {
                        UiResult.Error(ServiceException.createWithCode(errorMessage, e.code()))
                    }
                }
                e is SocketTimeoutException || e is TimeoutException || e is TimeoutCancellationException->
                    UiResult.Error(ServiceException.createWithCause("连接超时,请稍后再试！", e))
                e is ConnectException -> UiResult.Error(ServiceException.createWithCause("网络不给力，请稍候重试！", e))
                e is UnknownHostException -> UiResult.Error(ServiceException.createWithCause("未连接到服务端，请稍后再试！", e))
                e is JsonSyntaxException -> UiResult.Error(ServiceException.createWithCause("数据解析失败,请检查数据是否正确！", e))
                else -> UiResult.Error(ServiceException.createWithCause(errorMessage, e))
            }
        }
    }

    suspend fun uploadFile(
        type:String,
        file:MultipartBody.Part
    ): UiResult<FileBean?> {
        // Uses the upload-failure message in place of the default one.
        return safeApiCall(
            call = {
                executeResponse(
                    myService.uploadFile(type,file)
                )
            },
            errorMessage = App.getContext().getString(R.string.upload_file_failed)
        )
    }

    suspend fun uploadMoreFile(
        businessType:String,
        files:List<MultipartBody.Part>
    ): UiResult<List<FileBean>> {
        return safeApiCall(
            call = {
                executeResponse(
                    myService.uploadFiles(businessType,files)
                )
            },
            errorMessage = App.getContext().getString(R.string.upload_file_failed)
        )
    }


    /**
     * Caches the fetched config as text under `spKey` in `DynamicConfigStore` and returns nothing.
     * A failed or empty response leaves the stored value unchanged.
     */
    suspend fun getDynamicConfigView(
        areaCode: String,
        configType: String,
        configCode: String,
        spKey: String
    ) {
        // The outcome is discarded, so the caller learns of no failure. Exceptions are still
        // reported by `safeApiCall`.
        safeApiCall(
            call = {
                val resultUiResult =
                    executeResponse(myService.getConfigItemByType(areaCode, configType, configCode))
                if (resultUiResult is UiResult.Success) {
                    val data = resultUiResult.data
                    if (data != null) DynamicConfigStore.getInstance().putString(
                        spKey,
                        data.toString()
                    )
                } else if (resultUiResult is UiResult.Error) {
                    resultUiResult.exception.message
                }
                UiResult.Success(null)
            }
        )
    }

    /**
     * IM登录成功接口
     */
    suspend fun notifyServiceImLoginSuccess(): UiResult<Any?> {
        // Relies on the single-argument overload, which supplies the default error message.
        return safeApiCall(call = { executeResponse(myService.registerEasemobSuccess()) })
    }

    suspend fun requestAppVersion(): UiResult<VersionBean?> {
        // The generic fallback message here is the update-check text instead of the default one.
        // The mapped network messages still apply.
        return safeApiCall(
            call = { executeResponse(centerService.getAppVersion()) },
            "检查更新"
        )
    }
}
