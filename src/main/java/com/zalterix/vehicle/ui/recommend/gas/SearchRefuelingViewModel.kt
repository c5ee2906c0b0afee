/*
 * Backs a refueling-order search screen. It builds a paged query from a keyword, a search type and
 * a range type, sends it through the repository, and posts the success data or error message to a
 * LiveData that the screen observes. It also keeps four recent-keyword lists, each stored as a
 * JSON string array in SearchRecordsStore under the current user id joined to a suffix. The add
 * methods work on the in-memory list, which only a load method fills from the store, so call load
 * before add or the stored list is overwritten.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.zentador.repository.RefuelingRepository
import app.session2.UserSession
import app.storage.SearchRecordsStore
import app.util.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.LoadMoreState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean

class SearchRefuelingViewModel(refuelingRepo: RefuelingRepository) : BaseViewModel() {
    private val repository: RefuelingRepository = refuelingRepo
    /**
     * Each query posts a new LoadMoreState here that holds either data or errorMessage; getResult
     * exposes it read-only.
     */
    private val result: MutableLiveData<LoadMoreState<CommPagingBean<RefuelingOrderItemBean>>> =
        MutableLiveData()
    /**
     * In searchRefueling, 0 to 3 map to all, onHand, handled and mine; any other value sends no
     * range key.
     */
    private var rangeType = 0
    /**
     * In searchRefueling, 1, 2 and 3 pick oilNo, oilStation and agent; any other value searches by
     * vehicleNum.
     */
    private var searchType  = 0
    private var orderNoHistory = ArrayList<String>()
    private var managerHistory = ArrayList<String>()
    private var numberPlateHistory = ArrayList<String>()
    private var gasHistory = ArrayList<String>()
    private val gson = Gson()
    private val store: SearchRecordsStore = SearchRecordsStore.getInstance()

    fun getRangeType(): Int {
        return rangeType
    }

    fun setRangeType(rangeType: Int) {
        this.rangeType = rangeType
    }

    fun getResult(): LiveData<LoadMoreState<CommPagingBean<RefuelingOrderItemBean>>>  {
        return result
    }
    fun search(type:Int, keyword: String,page:Int, isAppend: Boolean = false){
        // searchType must be set before the query, because searchRefueling reads it to choose the
        // request field.
        searchType = type
        searchRefueling(keyword, page, isAppend)
    }

    fun clearOrderNoHistory(call:()->Unit){
        // With no user bean, the template writes "null" as the prefix, so the key becomes
        // "nullorder_no".
        store.delete("${UserSession.getUserBean()?.userId}order_no")
        orderNoHistory = ArrayList()
        // The callback runs after both the store and the memory list are empty, so the UI sees no
        // entries.
        call()
    }
    fun clearManagerHistory(call:()->Unit){
        store.delete("${UserSession.getUserBean()?.userId}manager")
        managerHistory = ArrayList()
        call()
    }
    fun clearNumberPlateHistory(call:()->Unit){
        store.delete("${UserSession.getUserBean()?.userId}REFUELING_NUMBER_PLATE")
        numberPlateHistory = ArrayList()
        call()
    }
    fun clearGasHistory(call:()->Unit){
        store.delete("${UserSession.getUserBean()?.userId}gas")
        gasHistory = ArrayList()
        call()
    }

    fun loadOrderNoHistory(): ArrayList<String> {
        val json = store.getString("${UserSession.getUserBean()?.userId}"+"order_no","")
        // A missing or empty entry returns a fresh list and leaves the field unchanged.
        if (json.isNullOrEmpty()) return arrayListOf()
        orderNoHistory = gson.fromJson(json,object :TypeToken<ArrayList<String>>(){}.type)
        return orderNoHistory
    }
    fun loadManagerHistory(): ArrayList<String> {
        val json = store.getString("${UserSession.getUserBean()?.userId}"+"manager","")
        if (json.isNullOrEmpty()) return arrayListOf()
        managerHistory = gson.fromJson(json,object :TypeToken<ArrayList<String>>(){}.type)
        return managerHistory
    }
    fun loadNumberPlateHistory(): ArrayList<String> {
        val json = store.getString("${UserSession.getUserBean()?.userId}"+"REFUELING_NUMBER_PLATE","")
        if (json.isNullOrEmpty()) return arrayListOf()
        numberPlateHistory = gson.fromJson(json,object :TypeToken<ArrayList<String>>(){}.type)
        return numberPlateHistory
    }
    fun loadGasHistory(): ArrayList<String> {
        val json = store.getString("${UserSession.getUserBean()?.userId}"+"gas","")
        if (json.isNullOrEmpty()) return arrayListOf()
        gasHistory = gson.fromJson(json, object :TypeToken<ArrayList<String>>(){}.type)
        return gasHistory
    }

    fun addOrderNoHistory(keyword: String, showOilCardNo: (ArrayList<String>) -> Unit) {
        // A keyword already in the list is neither added again nor moved, so order stays by first
        // use.
        if (!orderNoHistory.contains(keyword)) {
            orderNoHistory.add(keyword)
            // The list is capped at 10 and loses its oldest entry. For example, 10 entries plus a
            // new one give 11, and subList(1, 11) keeps the last 10 with the newest at the end.
            if (orderNoHistory.size>10)
                orderNoHistory = ArrayList(orderNoHistory.subList(1,orderNoHistory.size))
        }
        // The callback gets the list before it is saved.
        showOilCardNo.invoke(orderNoHistory)
        store.putString("${UserSession.getUserBean()?.userId}" +"order_no",gson.toJson(orderNoHistory))
        // The log reloads from the store, which also swaps the field for a freshly parsed copy.
        Logger.logDebug("订单号记录：${loadOrderNoHistory()}","oil_Tag")
    }
    fun addManagerHistory(keyword: String, showCardHolder: (ArrayList<String>) -> Unit) {
        if (!managerHistory.contains(keyword)) {
            managerHistory.add(keyword)
            if (managerHistory.size>10)
                managerHistory = ArrayList(managerHistory.subList(1,managerHistory.size))
        }
        showCardHolder.invoke(managerHistory)
        store.putString("${UserSession.getUserBean()?.userId}" +"manager",gson.toJson(managerHistory))
        Logger.logDebug("经办人记录：${loadManagerHistory()}","oil_Tag")
    }
    fun addNumberPlateHistory(keyword: String, showNumberPlate: (ArrayList<String>) -> Unit) {
        if (!numberPlateHistory.contains(keyword)) {
            numberPlateHistory.add(keyword)
            if (numberPlateHistory.size>10)
                numberPlateHistory = ArrayList(numberPlateHistory.subList(1,numberPlateHistory.size))
        }
        showNumberPlate.invoke(numberPlateHistory)
        store.putString("${UserSession.getUserBean()?.userId}" +"REFUELING_NUMBER_PLATE",gson.toJson(numberPlateHistory))
        Logger.logDebug("车牌号记录：${loadNumberPlateHistory()}","oil_Tag")
    }
    fun addGasHistory(keyword: String, showCardHolder: (ArrayList<String>) -> Unit) {
        if (!gasHistory.contains(keyword)) {
            gasHistory.add(keyword)
            if (gasHistory.size>10)
                gasHistory = ArrayList(gasHistory.subList(1,gasHistory.size))
        }
        showCardHolder.invoke(gasHistory)
        store.putString("${UserSession.getUserBean()?.userId}" +"gas",gson.toJson(gasHistory))
        Logger.logDebug("加油站记录：${loadGasHistory()}","oil_Tag")
    }


    fun searchRefueling(keyword: String, page: Int, loadMore: Boolean = false) {
        val map = HashMap<String, Any>()
        map["page"] = page
        // Each page asks for 20 rows; the page number comes from the caller.
        map["rows"] = 20
        //1是订单号,2是加油站,3是经办人
        when (searchType) {
            1 -> {map["oilNo"] = keyword}
            2 -> {map["oilStation"] = keyword}
            3 -> {map["agent"] = keyword}
            else -> {map["vehicleNum"] = keyword}
        }
        //all：所有，onHand：待办，handled：已办，mine：我的
        when (rangeType) {
            0 -> {map["range"] = "all"}
            1 -> {map["range"] = "onHand"}
            2 -> {map["range"] = "handled"}
            3 -> {map["range"] = "mine"}
        }
        launchOnUI {
            val uiResult = repository.getRefuelingOrderList(map)
            // Only Success and Error post a value; any other UiResult leaves the LiveData
            // unchanged.
            if (uiResult is UiResult.Success) {
                result.value = LoadMoreState(data = uiResult.data)
            } else if (uiResult is UiResult.Error) {
                result.value = LoadMoreState(errorMessage = uiResult.exception.message)
            }
        }
    }
}
