/*
 * Loads the lists that a maintenance-manager dialog needs, and saves or removes maintenance
 * managers, with each call running inside launchOnIO. Each method calls one repository method. It
 * turns UiResult.Success into a state that holds the data and UiResult.Error into one that holds
 * the exception message, then posts that state with postValue, which may be called from a
 * background thread. The screen observes the LiveData returned by the getters. Save and remove
 * share one operation state, so observers tell them apart by the integer code.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.collecting.CollectingRepository
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.maintenance.CollectionAgentBean
import com.zalterix.vehicle.model.bean.maintenance.DriverItemBean
import com.zalterix.vehicle.model.bean.maintenance.UnitItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.repository.MaintenanceRepository
import java.util.HashMap

class MaintenanceManagerViewModel (
    private val wbRepository: MaintenanceRepository,
    private val collectingRepo: CollectingRepository
): BaseViewModel() {

    /**
     * Each post carries only one page. Nothing here merges pages, so for load-more the observer
     * must append the new results to what it already shows.
     */
    private val driverListState = MutableLiveData<LoadMoreState<CommPagingBean<DriverItemBean>>>()
    private val unitListState = MutableLiveData<ResultState<List<UnitItemBean>>>()
    private val collectionAgentState = MutableLiveData<ResultState<List<CollectionAgentBean>>>()
    // 操作结果：1 表示保存成功，2 表示移除成功
    private val operationState = MutableLiveData<ResultState<Int>>()


    private val publicCollectionAgentState: LiveData<ResultState<List<CollectionAgentBean>>> = collectionAgentState

    /**
     * The same state is exposed through getOperationLiveData. postValue delivers only the latest
     * pending value, so if a save and a remove finish close together, the observer may see only
     * one result.
     */
    private val publicOperationState: LiveData<ResultState<Int>> = operationState


    fun loadCollectionAgentList() {
        launchOnIO {
            // The list is requested for the employee code that UserSession holds when this
            // coroutine runs, not when the call was made.
            val collectionAgentResult = collectingRepo.getMaintenanceManagerCollectionList(UserSession.getEmployeeCode())
            when (collectionAgentResult) {
                is UiResult.Success -> {
                    collectionAgentState.postValue(ResultState(data = collectionAgentResult.data))
                }

                is UiResult.Error -> {
                    // The exception message can be null, so an error state may arrive with a null
                    // errorMessage.
                    collectionAgentState.postValue(ResultState(errorMessage = collectionAgentResult.exception.message))
                }
            }
        }
    }

    fun getCollectionAgentStateLiveData(): LiveData<ResultState<List<CollectionAgentBean>>> = publicCollectionAgentState

    fun getDriverListLiveData(): LiveData<LoadMoreState<CommPagingBean<DriverItemBean>>> = driverListState

    fun getUnitListLiveData(): LiveData<ResultState<List<UnitItemBean>>> = unitListState

    fun getOperationLiveData(): LiveData<ResultState<Int>> = publicOperationState

    /**
     * 加载司机列表（支持刷新与加载更多）
     * @param page 页码，默认为第一页
     */
    fun loadDriverList(keywords: String?, page: Int = 1) {
        launchOnIO {
            // 构造请求参数
            val param = HashMap<String, Any?>().apply {
                // tenantId and keywords can be null here. The cast below changes only the static
                // type, so null values still reach the repository.
                put("tenantId", UserSession.getUserBean()?.tenantId)
                put("nameOrMobile", keywords)
                put("page", page)
                // Drivers are fetched 20 rows per page, while units use 10. Any caller that
                // decides whether more pages exist by counting rows must compare against the
                // matching size.
                put("rows", 20)
            }
            when (val response = wbRepository.getDataPermissionDriverList(@Suppress("UNCHECKED_CAST") (param as Map<String, Any>))) {
                is UiResult.Success -> {
                    driverListState.postValue(LoadMoreState(data = response.data))
                }
                is UiResult.Error -> {
                    driverListState.postValue(LoadMoreState(errorMessage = response.exception.message))
                }
            }
        }
    }


    /**
     * Unlike drivers, units are posted as a plain list in ResultState rather than a paging bean,
     * so the observer receives only the items.
     */
    fun loadUnitList(keywords: String?, page: Int = 1) {
        launchOnIO {
            // 构造请求参数

            val params = hashMapOf(
                "page" to page,
                "rows" to 10,
                "name" to keywords
            )
            when (val response = wbRepository.getDataPermissionUnitList(@Suppress("UNCHECKED_CAST") (params as Map<String, Any>))) {
                is UiResult.Success -> {
                    unitListState.postValue(ResultState(data = response.data))
                }
                is UiResult.Error -> {
                    unitListState.postValue(ResultState(errorMessage = response.exception.message))
                }
            }
        }
    }



    /**
     * Removal adds the signed-in employee code itself. Saving, by contrast, sends whatever body
     * the caller built.
     */
    fun removeMaintenanceManager(id : String) {
        launchOnIO {
            val params = HashMap<String,Any>()
            params["employeeCode"] = UserSession.getEmployeeCode()
            // The id is wrapped in a one-element array under contents, so each call sends exactly
            // one id.
            params["contents"] = arrayOf<String>(id)

            when(val result = collectingRepo.removeCollectionMaintenanceManager(params)) {
                is UiResult.Success -> {
                    // Code 2 marks a removal. A save posts code 1 to the same state.
                    operationState.postValue(ResultState(data = 2))
                }

                is UiResult.Error -> {
                    operationState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
        
    }


    /**
     * The caller must supply the complete request body. It is passed to the repository as given,
     * and nothing here adds the employee code or tenant.
     */
    fun saveCollectionMaintenanceManager(body: Map<String, Any?>) {
        launchOnIO {
            when (val result = collectingRepo.collectingMaintenanceManager(@Suppress("UNCHECKED_CAST") (body as MutableMap<String, Any>))) {
                is UiResult.Success -> {
                    // Code 1 marks a save. It shares operationState with removal, which posts 2.
                    operationState.postValue(ResultState(data = 1))
                }

                is UiResult.Error -> {
                    operationState.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }


}
