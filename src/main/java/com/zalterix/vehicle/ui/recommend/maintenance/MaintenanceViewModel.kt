/*
 * Backs the maintenance-order screens. Each public action starts a coroutine, calls
 * MaintenanceRepository, and turns the UiResult into LiveData state. Most actions write to
 * pageState: first a loading state, then either a success or data state, or an error state. The
 * paged order list instead posts to loadMoreState, adding the filter fields that callers set
 * beforehand. The pageIndex field is shared across getMaintenanceList calls: a refresh resets it
 * and each successful load advances it.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.maintenance.PageState
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.MaintenanceListBean
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.repository.MaintenanceRepository

class MaintenanceViewModel(private val mRepository: MaintenanceRepository) : BaseViewModel() {
    /**
     * Next page that getMaintenanceList will request. Example: after a refresh loads page 1 it
     * becomes 2, so the following paging call fetches page 2.
     */
    var pageIndex = 1
    var tabType = "all"

    private val mutablePageState: MutableLiveData<PageState<MaintenanceListBean>> =
        MutableLiveData()
    /**
     * Read-only view of mutablePageState, so observers cannot publish states themselves.
     */
    val pageState: LiveData<PageState<MaintenanceListBean>>
        get() {
            return mutablePageState
        }
    //加载更多loadmore
    private val mutableLoadMoreState: MutableLiveData<LoadMoreState<CommPagingBean<MaintenanceDataBean>>> =
        MutableLiveData()
    /**
     * Kept apart from pageState so that getMaintenanceOrderList results do not mix with the
     * single-action results published there.
     */
    val loadMoreState: LiveData<LoadMoreState<CommPagingBean<MaintenanceDataBean>>> = mutableLoadMoreState


    /**
     * Filters read by getMaintenanceOrderList. When one is null, or its value is "-1", no key for
     * it is sent.
     */
    var maintainType: SelectTypeBean? = null
    var orderStatus: SelectTypeBean? = null
    var orderType: SelectTypeBean? = null

    /**
     * All the action methods follow this pattern: loading state, repository call, then
     * handleDataSuccess or the exception message as error.
     */
    fun startMaintain(params: MutableMap<String, Any>) = launchOnUI {
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.startMaintain(params)

        if (result is UiResult.Success) {
            mutablePageState.value = PageState(handleDataSuccess = true)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }

    fun getMaintenanceDetails(id: String) = launchOnUI {
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.maintenanceDetails(id)

        if (result is UiResult.Success) {
            val dataBeans = result.data
            mutablePageState.value = PageState(vehicleMaintenanceDetail = dataBeans)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }


    /**
     * Publishes to pageState, using the shared pageIndex rather than a page argument.
     */
    fun getMaintenanceList(
        type: String,//onHand、handled、mine、all
        isPullToDownRefresh: Boolean,
        maintainType: String?,
        orderStatus: String?,
        orderType: String?,
        vehicleNum: String?,
        maintainNo: String?,
        maintainServicerName: String?
    ) {
        launchOnUI {
            // The reset must happen before the request so that a refresh always fetches page 1.
            // The isRefresh state is emitted first.
            if (isPullToDownRefresh) {
                pageIndex = 1
                mutablePageState.value = PageState(isRefresh = true)
            }
            when (val result = mRepository.maintenanceListsData(
                type,
                pageIndex,
                maintainType,
                orderStatus,
                orderType,
                vehicleNum,
                maintainNo,
                maintainServicerName
            )) {
                is UiResult.Success -> {
                    if (result.data != null) {
                        // PageState's first argument gets true for a paging call and false for a
                        // refresh.
                        mutablePageState.value = PageState(!isPullToDownRefresh,data = result.data)
                        // The page only advances when data is non-null. A null result leaves
                        // pageIndex unchanged, so the next call asks for the same page again.
                        pageIndex++
                    }
                }

                is UiResult.Error -> {
                    mutablePageState.value = PageState(error = result.exception.message)
                }
            }
        }
    }

    /**
     * Requests page 1 of "onHand" with no filters and keeps only the total. isCountRequest marks
     * the state as a count rather than list data.
     */
    fun getMaintenanceOnHandCount() {
        launchOnUI {
            when (val result = mRepository.maintenanceListsData(
                "onHand",
                1,
                null,
                null,
                null,
                null,
                null,
                null
            )) {
                is UiResult.Success -> {
                    mutablePageState.value =
                        PageState(count = result.data?.total, isCountRequest = true)
                }

                is UiResult.Error -> {
                    mutablePageState.value = PageState(error = result.exception.message)
                }
            }
        }
    }

    /**
     * The pageIndex parameter shadows the field, which this method neither reads nor changes.
     */
    fun getMaintenanceOrderList(
        pageIndex: Int,
        tabStatus: Int?,
        isLoadingMore: Boolean,
        params: MutableMap<String, Any?>? = null,
    ) {

        launchOnIO {
            // Maps the tab position to a list type. Example: tabStatus 2 becomes "handled", and 4
            // or null becomes null.
            val type: String? = when (tabStatus) {
                0 -> "all"
                1 -> "onHand"
                2 -> "handled"
                3 -> "mine"
                else -> null
            }


            // When the tab is unknown, nothing is posted, so observers receive no state for the
            // call.
            if (type.isNullOrEmpty()) return@launchOnIO

            // A non-null params map is written into directly, so the filter, page and rows keys
            // also appear in the caller's map.
            val mutableMap: MutableMap<String, Any?> = params ?: HashMap()
            // A value of "-1" stands for "no filter"
            if (maintainType != null) {
                // The ?. calls are needed because a mutable var property cannot be smart-cast
                // after the null check. Example: a value of "-1" leaves the key absent; any other
                // value sends the id.
                if (maintainType?.value != "-1") mutableMap["maintainType"] = maintainType?.id
            }
            if (orderStatus != null) {
                // The order-status filter is sent under the key "orderStatusShowList", not
                // "orderStatus".
                if (orderStatus?.value != "-1") mutableMap["orderStatusShowList"] = orderStatus?.id
            }

            if (orderType != null) {
                if (orderType?.value != "-1") mutableMap["orderType"] = orderType?.id
            }


            mutableMap["page"] = pageIndex
            // Page size is fixed at 10 rows.
            mutableMap["rows"] = 10


            // The cast is unchecked, so null values put into the map are not rejected at this
            // point.
            when (val result =
                mRepository.getMaintenanceOrderList(type, @Suppress("UNCHECKED_CAST") (mutableMap as Map<String, Any>))) {
                is UiResult.Success -> {
                    // postValue is used because, unlike assigning value, it may be called off the
                    // main thread. isLoadMore echoes the caller's flag so the observer can choose
                    // between appending and replacing.
                    mutableLoadMoreState.postValue(
                        LoadMoreState(
                            isLoadMore = isLoadingMore,
                            data = result.data
                        )
                    )

                }

                is UiResult.Error -> {
                    // The error state also carries isLoadMore, so a failed page load can be told
                    // apart from a failed first load.
                    mutableLoadMoreState.postValue(
                        LoadMoreState(
                            isLoadMore = isLoadingMore,
                            errorMessage = result.exception.message
                        )
                    )
                }
            }
        }
    }


    /**
     * 确认保养完成
     * */
    fun maintainFinish(json: String) = launchOnUI {
        // Sends the caller's JSON string unchanged. Success only sets handleDataSuccess and
        // carries no data.
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.maintainFinish(json)
        if (result is UiResult.Success) {
            mutablePageState.value = PageState(handleDataSuccess = true)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }

    /**
     * 保养审核
     * */
    fun maintenanceReview(jsonObject: String) = launchOnUI {
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.maintenanceReview(jsonObject)
        if (result is UiResult.Success) {
            mutablePageState.value = PageState(handleDataSuccess = true)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }

    /**
     * Cancels by id alone, unlike delete and review, which take a JSON string.
     */
    fun maintenanceCancel(id: String) = launchOnUI {
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.maintenanceCancel(id)
        if (result is UiResult.Success) {
            mutablePageState.value = PageState(handleDataSuccess = true)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }

    /**
     * 删除维保工单
     */
    fun maintenanceDelete(jsonObject: String) = launchOnUI {
        // On success the screen learns only that the delete worked. Any list refresh is left to
        // the observer.
        mutablePageState.value = PageState(showLoading = true)
        val result = mRepository.maintenanceDelete(jsonObject)
        if (result is UiResult.Success) {
            mutablePageState.value = PageState(handleDataSuccess = true)
        } else if (result is UiResult.Error) {
            val msg = result.exception.message
            mutablePageState.value = PageState(error = msg)
        }
    }

}
