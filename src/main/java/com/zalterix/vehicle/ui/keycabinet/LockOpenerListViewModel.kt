/*
 * Loads key cabinets for the signed-in user's tenant and enterprise, loads pages of door locks for
 * one cabinet, and asks for a cabinet's locks to be refreshed. Each outcome is exposed through its
 * own read-only LiveData. Each public method runs its request inside launchOnIO and builds a
 * parameter map for the repository. It then turns the UiResult Success or Error into a ResultState
 * and posts it to the matching private MutableLiveData. The user is read once, lazily, from
 * UserSession, and only the cabinet list request depends on it.
 */
package com.zalterix.vehicle.ui.keycabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.KeyCabinetRepository
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.KeyCabinetBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * @description: 门锁列表
 **/
class LockOpenerListViewModel(
    private val repository: KeyCabinetRepository
) : BaseViewModel() {

    //钥匙柜列表
    private val _keyCabinetPageList = MutableLiveData<ResultState<CommPagingBean<KeyCabinetBean>>>()
    /**
     * Success states carry the page data and the caller's refresh flag. Error states carry only
     * the exception message.
     */
    val keyCabinetList: LiveData<ResultState<CommPagingBean<KeyCabinetBean>>> = _keyCabinetPageList

    //门锁列表
    private val _lockOpenerPageList = MutableLiveData<ResultState<CommPagingBean<LockOpenerBean>>>()
    /**
     * Fed only by getLockOpenerListByKeyCabinetNo. Each call posts a single state, either one page
     * or one error.
     */
    val lockOpenerList: LiveData<ResultState<CommPagingBean<LockOpenerBean>>> = _lockOpenerPageList

    //刷新钥匙柜门锁结果
    private val _cabinetHoleList = MutableLiveData<ResultState<Boolean>>()
    /**
     * Holds only a true flag on success. Whatever data the refresh call returns is dropped.
     */
    val cabinetHole: LiveData<ResultState<Boolean>> = _cabinetHoleList

    //查用户信息
    private val user: UserBean? by lazy { UserSession.getUserBean() }

    /**
     * 获取当前企业所属的钥匙柜
     */
    fun getKeyCabinetList(pageIndex: Int = 1, isRefreshing: Boolean = true) {
        //获取用户信息
        if (user?.tenantId != null && !user?.enterpriseCode.isNullOrBlank()) {
            // Runs only when the lazily cached user has a tenantId and a non-blank enterpriseCode.
            // Because the user is held by lazy, a session change after first access is not seen by
            // this ViewModel.
            launchOnIO {
                val result = repository.getKeyCabinetList(
                    HashMap<String, Any?>().apply {
                        this["tenantId"] = user?.tenantId
                        this["enterpriseCode"] = user?.enterpriseCode
                        // The page number comes straight from the caller. For example, pageIndex 3
                        // with pageSize 20 asks for the third block of 20 cabinets.
                        this["pageNo"] = pageIndex
                        this["pageSize"] = 20
                        this["status"] = 1
                    } as Map<String, Any>
                )
                // Success and Error each post to the same LiveData, so observers get exactly one
                // state per call.
                when (result) {
                    is UiResult.Success<CommPagingBean<KeyCabinetBean>?> -> {
                        // postValue is used because this runs inside the coroutine started by
                        // launchOnIO, not necessarily on the main thread.
                        _keyCabinetPageList.postValue(
                            ResultState(
                                isRefresh = isRefreshing,
                                data = result.data
                            )
                        )
                    }

                    is UiResult.Error -> {
                        _keyCabinetPageList.postValue(
                            ResultState(
                                errorMessage = result.exception.message
                            )
                        )
                    }
                }
            }
        } else {
            // Without usable user data the repository is never called. An error state is still
            // posted, so observers are not left waiting.
            _keyCabinetPageList.postValue(
                ResultState(
                    errorMessage = ""
                )
            )
        }
    }

    /**
     * 刷新门锁
     */
    fun getKeyCabinetNewsHoleList(cabinetId: String) {
        //刷新钥匙柜门锁信息
        launchOnIO {
            // The cabinetId is passed through unchecked. The only result observers see is success
            // or the exception message.
            when (val result = repository.refreshKeyCabinetList(cabinetId)) {
                is UiResult.Success -> {
                    _cabinetHoleList.postValue(
                        ResultState(
                            data = true
                        )
                    )
                }

                is UiResult.Error -> {
                    _cabinetHoleList.postValue(
                        ResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取当前钥匙柜的门/包列表
     * @param isRefreshing 是否刷新
     * @param cabinetId 钥匙柜id
     */
    fun getLockOpenerListByKeyCabinetNo(
        cabinetId: String,
        pageIndex: Int = 1,
        isRefreshing: Boolean = true,
        vehicleNum: String? = null
    ) {
        launchOnIO {
            val result = repository.getLockOpenerListByKeyCabinetNo(
                HashMap<String, Any?>().apply {
                    // Paging works the same as for cabinets: a caller-chosen page with a fixed
                    // size of 20.
                    this["pageNo"] = pageIndex
                    this["pageSize"] = 20
                    this["cabinetId"] = cabinetId
                    // A null or blank vehicleNum leaves the key out entirely, so the request is
                    // not filtered by vehicle.
                    if (!vehicleNum.isNullOrBlank()) {
                        this["vehicleNum"] = vehicleNum
                    }
                } as Map<String, Any>
            )
            when (result) {
                is UiResult.Success<CommPagingBean<LockOpenerBean>?> -> {
                    // isRefreshing is passed through unchanged, so the observer can tell a
                    // first-page reload from a later page.
                    _lockOpenerPageList.postValue(
                        ResultState(
                            isRefresh = isRefreshing,
                            data = result.data
                        )
                    )
                }

                is UiResult.Error -> {
                    // Error states carry only the message and not the refresh flag.
                    _lockOpenerPageList.postValue(
                        ResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }
            }
        }
    }
}
