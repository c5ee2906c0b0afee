/*
 * Runs the charging-order keyword search and keeps a search history for each tab.
 * loadChargingOrders builds request parameters from tab and searchType, calls the repository
 * inside launchOnIO and posts either the page or the error message to result. Only a successful
 * search is saved as a record. History is kept in the database and, for tab types 1 to 4, in a
 * lazily loaded list. getCachedRecords fills that list, then saveSearchRecord and
 * clearCachedRecords change it in place, so tab must be set before any of these calls.
 */
package com.zalterix.vehicle.ui.recommend.charging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.entity.CommTabEntity
import com.zalterix.vehicle.storage.room.AppDatabase
import app.db.entity.SearchRecordEntity
import app.charging.ChargingRepository
import app.session2.UserSession
import app.util.HashUtil

class ChargingOrderSearchViewModel(private val repository: ChargingRepository) : BaseViewModel() {

    private val mutableResult: MutableLiveData<ResultState<CommPagingBean<ChargingOrderItemBean>>> =
        MutableLiveData()
    val result: LiveData<ResultState<CommPagingBean<ChargingOrderItemBean>>> = mutableResult

    /**查询类型，0为全部、3为我的 */
    var searchType: Int? = null

    /** 通过此参数判断各个页面的 搜索逻辑*/
    var tab: CommTabEntity? = null

    /** 搜索关键字 */
    private var keyword: String? = null

    /**存储各个搜索类型的搜索记录*/
    private var recordsOfType1: MutableList<SearchRecordEntity>? = null
    private var recordsOfType2: MutableList<SearchRecordEntity>? = null
    private var recordsOfType3: MutableList<SearchRecordEntity>? = null
    private var recordsOfType4: MutableList<SearchRecordEntity>? = null

    /**
     * Later calls for the same tab type return the same list instance, so a caller holding it sees
     * later saves and clears. A tab that is null or outside 1 to 4 gets a new, uncached empty list
     * on every call.
     */
    fun getCachedRecords(): MutableList<SearchRecordEntity> = when (tab?.type) {
        1 -> recordsOfType1 ?: queryRecords(tab?.type).also { recordsOfType1 = it }
        2 -> recordsOfType2 ?: queryRecords(tab?.type).also { recordsOfType2 = it }
        3 -> recordsOfType3 ?: queryRecords(tab?.type).also { recordsOfType3 = it }
        4 -> recordsOfType4 ?: queryRecords(tab?.type).also { recordsOfType4 = it }
        else -> mutableListOf()
    }

    /**查询存储的搜索记录*/
    fun queryRecords(searchType: Int?): MutableList<SearchRecordEntity> {
        // The argument is the tab type passed by getCachedRecords, not the searchType property it
        // shadows. A null database result becomes an empty list.
        return AppDatabase.getInstance().infoDao()
            .getRecords(UserSession.getUserId(), 1, searchType ?: 0)?.toMutableList()
            ?: mutableListOf()
    }

    /**清除指定type对应的存储记录*/
    fun clearCachedRecords() {
        AppDatabase.getInstance().infoDao().deleteRecords(
            UserSession.getUserId(), 1,
            tab?.type ?: 0
        )
        // The lists stay non-null after clearing, so getCachedRecords returns the emptied list and
        // does not query the database again for this type.
        when (tab?.type) {
            1 -> recordsOfType1?.clear()
            2 -> recordsOfType2?.clear()
            3 -> recordsOfType3?.clear()
            4 -> recordsOfType4?.clear()
        }
    }

    /**对指定类型的搜索记录进行存储*/
    private fun saveSearchRecord() {
        // The key joins the user id, the fixed page 1, the tab type and the keyword with no
        // separator. For example, user u7, type 2 and keyword A12 give the hashed text "u712A12".
        val id = HashUtil.md5OfString("${UserSession.getUserId()}1${tab?.type ?: 0}$keyword")
        val record = SearchRecordEntity(
            id = null, onlyId = id,
            userId = UserSession.getUserId(),
            pageId = 1,
            type = tab?.type ?: 0,
            contentText = keyword ?: "",
            updateTime = System.currentTimeMillis()
        )
        AppDatabase.getInstance().infoDao().insert(record)
        // 已有相同记录时不再重复添加
        when (tab?.type) {
            // A type's list is only updated if getCachedRecords has already loaded it. A keyword
            // that is already listed is neither added again nor moved to the front.
            1 -> if (recordsOfType1?.find { it.onlyId == record.onlyId } == null) recordsOfType1?.add(0, record)
            2 -> if (recordsOfType2?.find { it.onlyId == record.onlyId } == null) recordsOfType2?.add(0, record)
            3 -> if (recordsOfType3?.find { it.onlyId == record.onlyId } == null) recordsOfType3?.add(0, record)
            4 -> if (recordsOfType4?.find { it.onlyId == record.onlyId } == null) recordsOfType4?.add(0, record)
        }
    }

    /**
     * 加载充电单
     * @param pageIndex Int 页码
     * @param content String 搜索关键字
     */
    fun loadChargingOrders(pageIndex: Int, content: String) {
        launchOnIO {
            keyword = content
            // searchType 0 and 3 map to the repository's list type. Any other value, including
            // null, sends an empty string.
            val type = when (searchType) {
                0 -> "all"
                3 -> "mine"
                else -> ""
            }
            // The tab type picks which field the keyword filters on. Any other type sends only the
            // paging fields, and the page size is fixed at 10.
            val params = hashMapOf<String, Any>().apply {
                when (tab?.type) {
                    1 -> put("chargeNo", content)
                    2 -> put("vehicleNum", content)
                    3 -> put("chargeStationName", content)
                    4 -> put("agentName", content)
                }
                put("pageNo", pageIndex)
                put("pageSize", 10)
            }
            when (val result = repository.getChargingOrderList(type, params)) {
                is UiResult.Success -> {
                    saveSearchRecord()
                    mutableResult.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    mutableResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
