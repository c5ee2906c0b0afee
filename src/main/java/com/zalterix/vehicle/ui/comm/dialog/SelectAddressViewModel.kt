/*
 * Backs an address-picker dialog. It loads a dynamic-form address config, checking the cache first
 * and then the network, runs paged AMap keyword searches, and adds, deletes and lists the user's
 * favorite addresses. Each operation reports through its own LiveData pair: a private mutable
 * holder, exposed read-only. Network and parsing work runs in launchOnIO and publishes with
 * postValue, while POI results arrive through the OnPoiSearchListener callback. The append flag
 * links a searchPoi call to its later callback, and useCarType should be set before the config is
 * requested.
 */
package com.zalterix.vehicle.ui.comm.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigRepository
import app.repository.address.AddressRepository
import app.session2.UserSession
import app.storage.DynamicFormStore
import app.util.JsonUtils
import app.vehicle.utils.ResourceUtils
import config.PageConfigLookup
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CarApplyDynamicBeanItem
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.address.FavoriteAddressBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicUiAddressConfig

/**
 * Implements the POI listener itself, so every PoiSearch it creates reports back into this object.
 */
class SelectAddressViewModel(
    private val repository: AddressRepository,
    private val configRepository: ConfigRepository
) : BaseViewModel(), PoiSearch.OnPoiSearchListener {

    // 动态表单解析 state
    private val _dynamicConfig = MutableLiveData<ResultState<DynamicUiAddressConfig>>()
    val dynamicConfig: LiveData<ResultState<DynamicUiAddressConfig>> = _dynamicConfig

    // 高德搜索结果回调状态
    private val _poiResults = MutableLiveData<LoadMoreState<List<PoiItem>>>()
    val poiResults: LiveData<LoadMoreState<List<PoiItem>>> = _poiResults

    // 增删地址结果回调状态
    private val _favoriteOperation = MutableLiveData<TypedResultState<PoiItem>>()
    val favoriteOperation: LiveData<TypedResultState<PoiItem>> = _favoriteOperation

    // 获取收藏地址列表状态
    private val _favoriteAddresses = MutableLiveData<TypedResultState<List<FavoriteAddressBean>>>()
    val favoriteAddresses: LiveData<TypedResultState<List<FavoriteAddressBean>>> = _favoriteAddresses

    /**
     * Set by searchPoi and read when the asynchronous callback arrives, so it reflects the page of
     * the most recent call.
     */
    private var append: Boolean = false
    /**
     * Chooses the form config code through PageConfigLookup. Assign it before calling
     * getUseCarApplyDynamicUiJson, or the default of 0 is what gets looked up.
     */
    var useCarType: Int = 0

    override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
        // 1000 为高德搜索成功码
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // On success, data is the page's POI list, or null when the result object itself is
            // null.
            _poiResults.value = LoadMoreState(
                isLoadMore = append,
                data = poiResult?.pois
            )
        } else {
            // Failure carries the raw code as text, so a code of 1234 becomes "1234". No list is
            // sent.
            _poiResults.value = LoadMoreState(
                isLoadMore = append,
                errorMessage = resultCode.toString()
            )
        }
    }

    /**
     * Single-item lookups are not handled, so this callback posts nothing.
     */
    override fun onPoiItemSearched(poiResult: PoiItem, resultCode: Int) {

    }

    /**
     * 获取动态表单地址配置，优先读取缓存，缓存为空时请求接口
     */
    fun getUseCarApplyDynamicUiJson() {
        val configCode = PageConfigLookup.getConfigCode(useCarType)
        val areaCode = UserSession.loginBean?.additionalInformation?.areaCode
        // If either code is missing (a type with no form), only the favorite list loads.
        if (!configCode.isNullOrEmpty() && !areaCode.isNullOrEmpty()) {
            val json = DynamicFormStore.getInstance().getString(configCode)
            // On a cache hit, the JSON is parsed with no network call, and the favorite list is
            // not loaded on this path.
            if (!json.isNullOrBlank()) {
                parseDynamicAddressConfig(configCode, json)
            } else {
                launchOnIO {
                    val result = configRepository.getDynamicFormConfig(configCode)
                    if (result is UiResult.Success) {
                        val formJson = result.data?.formJson
                        if (!formJson.isNullOrBlank()) {
                            // Caches the fetched form so the next call for this configCode skips
                            // the network. parseDynamicAddressConfig then writes the same entry
                            // again.
                            DynamicFormStore.getInstance().putString(configCode, formJson)
                            parseDynamicAddressConfig(configCode, formJson)
                        } else {
                            // An empty form falls back to loading favorites with type 0.
                            getFavoriteAddressList()
                        }
                    } else if (result is UiResult.Error) {
                        // A failed request also falls back to favorites. A result that is neither
                        // Success nor Error does nothing.
                        getFavoriteAddressList()
                    }
                }
            }
        } else {
            getFavoriteAddressList()
        }
    }

    /**
     * 高德搜索地点
     * @param keyword 搜索的关键字
     * @param cityCode 城市编码
     * @param page 页数
     */
    fun searchPoi(keyword: String, cityCode: String, page: Int) {
        // Page 1 starts a fresh list with append set to false. Page 2 or later sets append to
        // true, so the observer adds to the existing list.
        append = page > 1
        PoiSearch.Query(keyword, "", cityCode).run {
            pageSize = 10
            this.pageNum = page
            // A new PoiSearch is built for each call, and searchPOIAsyn returns at once. Results
            // come back later through onPoiSearched.
            PoiSearch(ResourceUtils.getContext(), this).run {
                setOnPoiSearchListener(this@SelectAddressViewModel)
                searchPOIAsyn()
            }
        }
    }

    /**
     * 收藏地址
     */
    fun addFavoriteAddress(poiItem: PoiItem) {
        launchOnIO {
            val params = HashMap<String, Any>()
            params["employeeCode"] = UserSession.getEmployeeCode()
            // Joins title and snippet with a hyphen, so "Station" and "Road 5" give "Station-Road
            // 5".
            params["shortAddress"] = poiItem.title + "-" + poiItem.snippet
            // lngLat is sent only when a point exists. The nested location map below may hold null
            // lat and lng instead.
            if (poiItem.latLonPoint != null) params["lngLat"] = poiItem.latLonPoint.toString()
            val innerparams = HashMap<String, Any>()
            innerparams["address"] = poiItem.snippet
            innerparams["name"] = poiItem.title
            innerparams["id"] = poiItem.poiId
            val location = HashMap<String, Any?>()
            location["lat"] = poiItem.latLonPoint?.latitude
            location["lng"] = poiItem.latLonPoint?.longitude
            innerparams["location"] = location
            // The POI's address, name, id and coordinates are sent as one JSON string, not as a
            // nested object.
            params["location"] = JsonUtils.toJson(innerparams)

            val result = repository.addFavoriteAddress(params)
            if (result is UiResult.Success) {
                // Type 1 marks an add and carries the item so the UI can update it. Error posts
                // carry only a message.
                _favoriteOperation.postValue(TypedResultState(type = 1, data = poiItem))
            } else if (result is UiResult.Error) {
                _favoriteOperation.postValue(TypedResultState(errorMessage = result.exception.message))
            }
        }
    }

    /**
     * 删除收藏地址
     */
    fun deleteFavoriteAddress(poiItem: PoiItem) {
        launchOnIO {
            val params = HashMap<String, Any>()
            params["employeeCode"] = UserSession.getEmployeeCode()
            // Uses the same title-hyphen-snippet text that addFavoriteAddress sends as
            // shortAddress, so the two formats must stay in step.
            params["contents"] = poiItem.title + "-" + poiItem.snippet
            val result = repository.deleteFavoriteAddress(params)
            if (result is UiResult.Success) {
                // Type 2 marks a delete.
                _favoriteOperation.postValue(TypedResultState(type = 2, data = poiItem))
            } else if (result is UiResult.Error) {
                _favoriteOperation.postValue(TypedResultState(errorMessage = result.exception.message))
            }
        }
    }

    /**
     * 获取收藏列表
     */
    fun getFavoriteAddressList(type: Int = 0) {
        // The type argument is echoed back unchanged, so an observer can tell which caller asked
        // for the list.
        launchOnIO {
            val params = HashMap<String, Any>()
            params["employeeCode"] = UserSession.getEmployeeCode()
            val result = repository.getFavoriteAddressList(params)
            if (result is UiResult.Success) {
                _favoriteAddresses.postValue(TypedResultState(type = type, data = result.data))
            } else if (result is UiResult.Error) {
                _favoriteAddresses.postValue(TypedResultState(type = type, errorMessage = result.exception.message))
            }
        }
    }

    /**
     * 缓存并用 Gson 解析动态表单中的地址配置
     */
    fun parseDynamicAddressConfig(configCode: String, json: String) {
        launchOnIO {
            try {
                // Stores the JSON again, even when it was just read from this store.
                DynamicFormStore.getInstance().putString(configCode, json)
                val listType = object : TypeToken<List<CarApplyDynamicBeanItem?>?>() {}
                // Reads the whole form as a list of items. Malformed JSON throws and lands in the
                // catch below.
                val list = Gson().fromJson<List<CarApplyDynamicBeanItem>>(json, listType.type)
                val config = DynamicUiAddressConfig()
                var foundCount = 0
                for (item in list) {
                    // Each matching formId copies cityable into a link field and filterable into a
                    // search field. Fields for a formId that never appears keep
                    // DynamicUiAddressConfig's defaults.
                    when (item.formId) {
                        "applyStartFrom" -> {
                            config.linkStartAddress = item.cityable
                            config.searchStartAddress = item.filterable
                            foundCount++
                        }
                        "dispatchWayList" -> {
                            config.linkWayTo = item.cityable
                            config.searchWayTo = item.filterable
                            foundCount++
                        }
                        "applyEndPlace" -> {
                            config.linkEndAddress = item.cityable
                            config.searchEndAddress = item.filterable
                            foundCount++
                        }
                    }
                    // The loop stops after three matches. It counts matches, not distinct ids, so
                    // two applyStartFrom items followed by one applyEndPlace stop it before any
                    // dispatchWayList item is read.
                    if (foundCount >= 3) break
                }
                _dynamicConfig.postValue(ResultState(data = config))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception posts one fixed message, and no partly filled config is published.
                _dynamicConfig.postValue(ResultState(errorMessage = "解析动态表单失败"))
            }
        }
    }
}
