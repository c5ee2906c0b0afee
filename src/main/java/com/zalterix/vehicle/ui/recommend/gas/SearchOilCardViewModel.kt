/*
 * Keeps three per-user search histories (card number, cardholder, number plate) and runs oil card
 * searches through OilRepository. Each history is an in-memory list saved in SearchRecordsStore as
 * a Gson JSON array, under a key made of the user id plus a fixed suffix. The load methods should
 * run before the add methods, because each add starts from the in-memory list and overwrites the
 * stored entry. searchOilCard records the search type, then fetchOilCards picks the endpoint by
 * cardType and publishes a ResultState through result.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import app.storage.SearchRecordsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.OilCardMapper
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.OilViceCardBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OilRepository

/**
 * 油卡车队查询
 */
class SearchOilCardViewModel(private val repos: OilRepository) : BaseViewModel() {

    /**
     * Only this class writes results; observers get the read-only result view below.
     */
    private val resultLiveData = MutableLiveData<ResultState<List<OilCardMapper>>>()
    val result: LiveData<ResultState<List<OilCardMapper>>> = resultLiveData
    /**
     * Starts as true and is set to false when a search is sent.
     */
    val loading = MutableLiveData(true)

    /**
     * 搜索类型，0：卡号；1：持卡人；2：车牌号
     */
    private var searchType = 0

    /**
     * 卡类型：0：主卡；1：副卡；2：全部
     */
    var cardType = 0

    /**
     * These lists stay empty until the matching load method reads the stored JSON.
     */
    private var oilCardNoHistory: ArrayList<String> = arrayListOf()
    private var cardholderHistory: ArrayList<String> = arrayListOf() // 持卡人搜索记录
    private var numberPlateHistory: ArrayList<String> = arrayListOf()
    private val gson: Gson = Gson()
    private val storage: SearchRecordsStore = SearchRecordsStore.getInstance()

    fun clearCardholder(call: () -> Unit) {
        // With no logged-in user the template gives "null" as the prefix, so the key is
        // "nullCardholder". The same holds for every key in this class.
        storage.delete("${UserSession.getUserBean()?.userId}Cardholder")
        cardholderHistory = arrayListOf()
        call()
    }

    fun clearNumberPlate(call: () -> Unit) {
        storage.delete("${UserSession.getUserBean()?.userId}NUMBER_PLATE")
        numberPlateHistory = arrayListOf()
        call()
    }

    fun clearOilCard(call: () -> Unit) {
        storage.delete("${UserSession.getUserBean()?.userId}oil_card")
        oilCardNoHistory = arrayListOf()
        call()
    }

    fun loadCardholderHistory(): ArrayList<String> {
        val json = storage.getString("${UserSession.getUserBean()?.userId}Cardholder", "")
        // A missing or empty entry returns a fresh list and leaves the field unchanged.
        if (json.isNullOrEmpty()) return arrayListOf()
        // The TypeToken keeps the ArrayList<String> element type, which generic erasure would
        // otherwise lose for Gson.
        cardholderHistory = gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        return cardholderHistory
    }

    fun loadOilCardNoHistory(): ArrayList<String> {
        val json = storage.getString("${UserSession.getUserBean()?.userId}oil_card", "")
        if (json.isNullOrEmpty()) return arrayListOf()
        oilCardNoHistory = gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        return oilCardNoHistory
    }

    fun loadNumberPlateHistory(): ArrayList<String> {
        val json = storage.getString("${UserSession.getUserBean()?.userId}NUMBER_PLATE", "")
        if (json.isNullOrEmpty()) return arrayListOf()
        numberPlateHistory = gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        return numberPlateHistory
    }

    fun addCardholderKeyword(keyword: String, showCardHolder: (ArrayList<String>) -> Unit) {
        // A keyword already in the list is not added or moved. The list is still passed to the
        // callback and saved.
        if (!cardholderHistory.contains(keyword)) {
            cardholderHistory.add(keyword)
            // 保留最近10条
            if (cardholderHistory.size > 10) {
                // Drops the oldest entry at index 0. With 10 entries, adding "x" gives size 11,
                // and subList(1, 11) leaves 10 entries with "x" last.
                cardholderHistory = cardholderHistory.subList(1, cardholderHistory.size).toMutableList() as ArrayList<String>
            }
        }
        // The callback gets the live field list, not a copy, and it runs before the list is
        // written to storage.
        showCardHolder(cardholderHistory)
        val key = "${UserSession.getUserBean()?.userId}Cardholder"
        storage.putString(key, gson.toJson(cardholderHistory))
    }

    fun addNumberPlateKeyword(keyword: String, showNumberPlate: (ArrayList<String>) -> Unit) {
        if (!numberPlateHistory.contains(keyword)) {
            numberPlateHistory.add(keyword)
            // 保留最近10条
            if (numberPlateHistory.size > 10) {
                numberPlateHistory = numberPlateHistory.subList(1, numberPlateHistory.size).toMutableList() as ArrayList<String>
            }
        }
        showNumberPlate(numberPlateHistory)
        val key = "${UserSession.getUserBean()?.userId}NUMBER_PLATE"
        storage.putString(key, gson.toJson(numberPlateHistory))
    }

    fun addOilCardNoKeyword(keyword: String, showOilCardNo: (ArrayList<String>) -> Unit) {
        if (!oilCardNoHistory.contains(keyword)) {
            oilCardNoHistory.add(keyword)
            // 保留最近10条
            if (oilCardNoHistory.size > 10) {
                oilCardNoHistory = oilCardNoHistory.subList(1, oilCardNoHistory.size).toMutableList() as ArrayList<String>
            }
        }
        showOilCardNo(oilCardNoHistory)
        val key = "${UserSession.getUserBean()?.userId}oil_card"
        storage.putString(key, gson.toJson(oilCardNoHistory))
    }

    fun searchOilCard(searchType: Int, keyword: String) {
        // Stored in a field because fetchOilCards reads searchType rather than taking it as a
        // parameter.
        this.searchType = searchType
        fetchOilCards(keyword)
    }

    private fun fetchOilCards(keyword: String) {
        val params = HashMap<String, String>()
        // 根据搜索类型设置参数
        when (searchType) {
            1 -> params["cardHolder"] = keyword    // 持卡人
            2 -> params["vehicleNum"] = keyword    // 车牌号
            else -> params["cardNo"] = keyword     // 卡号
        }
        // postValue can be called from any thread, and the value is applied later on the main
        // thread.
        loading.postValue(false)

        launchOnUI {
            // 0 calls the main-card endpoint, and 1 calls the vice-card endpoint with true. 2 and
            // any other value call the vice-card endpoint with false.
            when (cardType) {
                0 -> { // 接口：主卡
                    when (val response = repos.requestMainCard(params)) {
                        is UiResult.Success -> {
                            // data is null when the response body has no data. Observers then see
                            // a ResultState with neither data nor an error message.
                            resultLiveData.value = ResultState(data = response.data?.list)
                        }

                        is UiResult.Error -> {
                            // errorMessage carries the exception message, which may be null.
                            resultLiveData.value = ResultState(errorMessage = response.exception.message)
                        }
                    }
                }

                1 -> { // 接口：副卡
                    // This call differs from the else branch only in the boolean passed to
                    // requestViceCard.
                    when (val response = repos.requestViceCard(true, params)) {
                        is UiResult.Success -> {
                            resultLiveData.value = ResultState(data = response.data?.list)
                        }

                        is UiResult.Error -> {
                            resultLiveData.value = ResultState(errorMessage = response.exception.message)
                        }
                    }
                }

                else -> { // 接口：全部 2
                    when (val response = repos.requestViceCard(false, params)) {
                        is UiResult.Success -> {
                            // Success and error handling are the same in all three branches, so a
                            // change to one branch usually needs the same change in the others.
                            resultLiveData.value = ResultState(data = response.data?.list)
                        }

                        is UiResult.Error -> {
                            resultLiveData.value = ResultState(errorMessage = response.exception.message)
                        }
                    }
                }
            }
        }
    }
}
