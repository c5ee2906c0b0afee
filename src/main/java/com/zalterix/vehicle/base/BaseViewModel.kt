/*
 * A shared ViewModel base that reads a JSON form configuration from DynamicConfigStore, uploads
 * attachments and defines state holders for screens. The configuration decides which fields are
 * shown and with what label. Whichever lookup runs first loads the configuration string into
 * cachedJson, and both lookups reuse it on every later call, whatever key they pass. Uploads run
 * on an IO coroutine: local files are compressed and sent as multipart parts through apiService.
 * The returned signs are joined with the signs of items already uploaded into one comma-separated
 * string. The nested state classes accept a payload as isSuccess or data, and an error as isError
 * or errorMessage, and return each value under both names.
 */
package com.zalterix.vehicle.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.net.api.ConfigService
import app.net.api.VehicleHttpConfig
import app.storage.DynamicConfigStore
import app.util.ImageFileUtils
import com.google.gson.Gson
import com.zalterix.vehicle.model.bean.DynamicShowBean
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.view.attachment.IAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * ViewModel基类 MVVM版
 */
open class BaseViewModel : ViewModel() {

    // API服务实例（懒加载）
    val apiService: ConfigRepository by lazy {
        //从VehicleHttpConfig获取配置好的ApiService实例
        ConfigRepository(VehicleHttpConfig.createServiceWithDefaultUrl(ConfigService::class.java))
    }

    // 缓存动态配置JSON
    private var cachedJson: String? = null

    /**
     * 查找动态显示项配置
     */
    fun findDynamicShowBean(spKey: String, dynamicType: String): DynamicShowBean? {
        // The first call loads the config string. After that cachedJson is non-null, so later
        // calls skip the store even when spKey differs.
        if (cachedJson == null) {
            val store = DynamicConfigStore.getInstance()
            // If the store returns null, the method returns null and leaves the cache unset, so
            // the next call tries the store again.
            cachedJson = store.getString(spKey, "") ?: return null
        }
        try {
            // The substring test for "data" is only a quick gate. Parsing still throws if the text
            // is not an object with a data array, and the outer catch then turns that into null.
            val json = if (!cachedJson.isNullOrEmpty() && cachedJson!!.contains("data")) {
                val jsonObject = JSONObject(cachedJson!!)
                jsonObject.getJSONArray("data") ?: return null
            } else {
                // 返回默认展示项
                if (spKey != "DYNAMIC_VEHICLE_FILE_KEY") return null
                // Without usable config, only the vehicle-file key gets built-in labels. For
                // example, "vehicleBrand" yields its fixed label, "vehicleNum" yields an empty
                // label, and "vehicleDailyStatus" or any unknown type yields null, which hides the
                // item.
                return when (dynamicType) {
                    "vehicleNum" -> DynamicShowBean(0, "")
                    "vehicleAssetNum" -> DynamicShowBean(0, "车辆资产编号")
                    "vehicleArticleCode" -> DynamicShowBean(0, "随身物品")
                    "vehicleBrand" -> DynamicShowBean(0, "品牌型号")
                    "vehicleAgeInfo" -> DynamicShowBean(0, "车龄信息")
                    "vehicleAssetsStatus" -> DynamicShowBean(0, "资产状态")
                    "vehicleVin" -> DynamicShowBean(0, "车架号")
                    "isNationBrand" -> DynamicShowBean(0, "是否国产自主品牌")
                    "isIdentify" -> DynamicShowBean(0, "标识化")
                    "vehicleCarrierNum" -> DynamicShowBean(0, "核载人数")
                    "vehicleOutAir" -> DynamicShowBean(0, "排量")
                    "boundDriver" -> DynamicShowBean(0, "驾驶员")
                    "currentMileage" -> DynamicShowBean(0, "当前里程")
                    "vehicleCapitalSource" -> DynamicShowBean(0, "资金来源")
                    "vehicleFuelType" -> DynamicShowBean(0, "燃油编号")
                    "vehicleOilCost" -> DynamicShowBean(0, "油耗")
                    "vehicleBuyPrice" -> DynamicShowBean(0, "购置费用")
                    "vehicleBuyDate" -> DynamicShowBean(0, "购置时间")
                    "gearbox" -> DynamicShowBean(0, "变速箱")
                    "vehicleEngineNumber" -> DynamicShowBean(0, "发动机号")
                    "enterpriseCode" -> DynamicShowBean(0, "所属单位")
                    "vehiclePowerType" -> DynamicShowBean(0, "动力类型")
                    "vehicleStatus" -> DynamicShowBean(0, "车辆状态")
                    "vehicleCondition" -> DynamicShowBean(0, "车辆状况")
                    "vehicleDailyStatus" -> null
                    "vehicleProperty" -> DynamicShowBean(0, "车辆性质")
                    else -> null
                }
            }

            val jsonArray = json ?: return null
            val arrSize = jsonArray.length()
            // Entries are scanned in order, and the first one whose formId equals dynamicType
            // decides the result. Later entries with the same formId are never reached.
            for (i in 0 until arrSize) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val formId = jsonObject.optString("formId", "")
                    val label = jsonObject.optString("label", "")
                    if (formId == dynamicType) {
                        if (jsonObject.has("style")) {
                            val styleObj = jsonObject.optJSONObject("style")
                            // optBoolean returns false when display is absent, so a style object
                            // without display set to true hides the item. An entry with no style
                            // at all stays visible.
                            if (styleObj != null && !styleObj.optBoolean("display")) {
                                return null
                            }
                        }
                        // When label is empty, prefixLabel is required. getString throws if it is
                        // missing, the inner catch logs the error, and the scan continues with the
                        // next entry.
                        if (label.isEmpty()) {
                            val prefixLabel = jsonObject.getString("prefixLabel")
                            return DynamicShowBean(0, prefixLabel)
                        }
                        // 解析options
                        try {
                            // A missing or unparsable options value falls into the catch, which
                            // still returns the label without options. An empty options string
                            // gives a null list.
                            val optionsStr = jsonObject.getString("options")
                            val optionsList = if (optionsStr.isNotEmpty()) {
                                // OptionListTypeToken supplies the generic List<Option> type that
                                // Gson needs to build typed elements.
                                Gson().fromJson<List<Option>>(optionsStr, OptionListTypeToken().type)
                            } else null
                            return DynamicShowBean(0, label, optionsList)
                        } catch (e: Exception) {
                            return DynamicShowBean(0, label)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no entry matched dynamicType or when parsing failed.
        return null
    }

    /** 判断动态配置项是否需要显示 */
    fun isShowDynamicItem(spKey: String, dynamicType: String, value: Any? = null): DynamicShowBean? {
        // Null and empty strings hide the item without reading config. Any other value, including
        // 0 or a string of spaces, goes to the lookup.
        if (value == null || (value is String && value.isEmpty())) {
            return null
        }
        return findDynamicShowBean(spKey, dynamicType)
    }

    /** 查找开始时间配置 */
    fun findApplyStartTimeBean(spKey: String): DynamicShowBean? {
        if (cachedJson == null) {
            val store = DynamicConfigStore.getInstance()
            // A null from the store is cached as null, so the next call reads the store again.
            cachedJson = store.getString(spKey, "")
        }
        var bean: DynamicShowBean? = null
        try {
            val json = cachedJson ?: return null
            if (json.isBlank() || !json.contains("data")) return null
            val arr = JSONObject(json).getJSONArray("data") ?: return null
            val arrSize = arr.length()
            val tempList = ArrayList<JSONObject>()
            for (i in 0 until arrSize) {
                try {
                    val jsonObject = arr.getJSONObject(i)
                    // Collects every applyStartTime entry and silently skips entries that cannot
                    // be read as objects.
                    if (jsonObject.optString("formId", "") == "applyStartTime") {
                        tempList.add(jsonObject)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Each entry whose style has display true overwrites bean, so the last visible entry
            // sets the label. Entries without style, or with display false, never clear an earlier
            // match.
            for (jsonObject in tempList) {
                val label = jsonObject.optString("label", "")
                if (jsonObject.has("style")) {
                    val styleObj = jsonObject.optJSONObject("style")
                    if (styleObj != null && styleObj.optBoolean("display")) {
                        bean = DynamicShowBean(0, label)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bean
    }

    /** 上传附件 */
    fun uploadAttachment(
        uploadLocation: String,
        list: List<IAttachment>?,
        onError: (String?) -> Unit,
        block: (String?) -> Unit
    ) {
        // With nothing to upload, block receives null at once on the caller's thread, and no
        // coroutine starts.
        if (list.isNullOrEmpty()) {
            block(null)
            return
        }
        val pathsToUpload = ArrayList<String>()
        val sb = StringBuilder()
        for (item in list) {
            // Hosted items, meaning a URL starting with http plus a non-empty extra, are not
            // uploaded again; their extra is kept as an existing sign. Every other item, including
            // an http item without extra, is treated as a local path to upload.
            if (item.fileUrl().startsWith("http") && !item.extra.isNullOrEmpty()) {
                sb.append(item.extra).append(",")
            } else {
                pathsToUpload.add(item.fileUrl())
            }
        }
        if (pathsToUpload.isNotEmpty()) {
            launchOnIO {
                // 压缩图片
                val compressed = async {
                    // Every file is compressed with fixed arguments before any part is built. The
                    // files returned by compressImage are the ones sent, not the originals.
                    pathsToUpload.map { ImageFileUtils.compressImage(1024, 720, 150, File(it).path) }
                }.await()
                val manyFile = compressed.map { f ->
                    MultipartBody.Part.createFormData(
                        "manyFile",
                        f.name,
                        f.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
                // All parts share the form name manyFile, and uploadLocation is passed through to
                // the repository unchanged.
                val result = apiService.uploadAttachment(uploadLocation, manyFile.toMutableList())
                when (result) {
                    is com.zalterix.vehicle.model.bean.UiResult.Success -> {
                        // Example: kept sign a1 and returned sign b2 build "a1,b2,", and the
                        // substring drops the trailing comma to give "a1,b2". block is called from
                        // the IO coroutine.
                        result.data?.forEach { sb.append(it.fileSign).append(",") }
                        block(sb.substring(0, sb.length - 1))
                    }
                    is com.zalterix.vehicle.model.bean.UiResult.Error -> {
                        val errorMsg = result.exception.message
                        // The error path switches to viewModelScope's main dispatcher before
                        // calling onError.
                        launchOnUI { onError(errorMsg) }
                    }
                }
            }
        } else {
            // Every item already had a sign, so the kept signs are passed to block synchronously,
            // without launching a coroutine.
            block(sb.substring(0, sb.length - 1))
        }
    }

    /**
     * 启动IO协程
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit) {
        // Tied to viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * 启动UI协程
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // Runs on viewModelScope's default main dispatcher, so block may touch UI-bound state.
        viewModelScope.launch { block() }
    }
    
    // ==================== 状态Bean类（MVVM模式） ====================
    
    open class ResultState<T>(
        val isLoading: Boolean = false,
        val isRefresh: Boolean = false,
        isSuccess: T? = null,
        isError: String? = null,
        val errorCode: Int = -1,
        data: T? = null,
        errorMessage: String? = null
    ) {
        /**
         * isSuccess carries the payload, not a flag. ResultState(data = x) sets isSuccess to x,
         * and when both are given, isSuccess wins. data and errorMessage are read-only aliases of
         * these two fields.
         */
        val isSuccess: T? = isSuccess ?: data
        val isError: String? = isError ?: errorMessage
        val data: T? get() = isSuccess
        val errorMessage: String? get() = isError

        /** Set once a screen has handled this result. */
        var isConsumed: Boolean = false
            private set

        /**
         * This is a one-way flag with no reset. A consumed instance stays consumed, so a new
         * result needs a new state object.
         */
        fun consume() {
            isConsumed = true
        }
    }
    
    /**
     * A paged-list state that adds flags for loading more, reaching the end and being on the first
     * page, with the same payload and error aliasing as ResultState.
     */
    open class ListState<T>(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isLoadingEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val isFirstPage: Boolean = false,
        isSuccess: T? = null,
        isError: String? = null,
        data: T? = null,
        errorMessage: String? = null
    ) {
        val isSuccess: T? = isSuccess ?: data
        val isError: String? = isError ?: errorMessage
        val data: T? get() = isSuccess
        val errorMessage: String? get() = isError
    }
    
    /**
     * A load-more state with the same payload and error aliasing and an errorCode that defaults to
     * -1.
     */
    open class LoadMoreState<T>(
        val isLoading: Boolean = false,
        val isLoadMore: Boolean = false,
        isSuccess: T? = null,
        isError: String? = null,
        val errorCode: Int = -1,
        data: T? = null,
        errorMessage: String? = null
    ) {
        val isSuccess: T? = isSuccess ?: data
        val isError: String? = isError ?: errorMessage
        val data: T? get() = isSuccess
        val errorMessage: String? get() = isError
    }
    
    /**
     * A plain holder with no aliasing: data and errorMessage are stored exactly as passed.
     */
    open class DataState<T>(
        val isLoading: Boolean = false,
        val data: T? = null,
        val errorMessage: String? = null
    )
    
    /**
     * type lets one state stream carry results of several request kinds; it defaults to -1 and
     * otherwise aliases like ResultState.
     */
    open class TypedResultState<T>(
        val isLoading: Boolean = false,
        val type: Int = -1,
        isSuccess: T? = null,
        isError: String? = null,
        val errorCode: Int = -1,
        data: T? = null,
        errorMessage: String? = null
    ) {
        val isSuccess: T? = isSuccess ?: data
        val isError: String? = isError ?: errorMessage
        val data: T? get() = isSuccess
        val errorMessage: String? get() = isError
    }
}
