/*
 * Holds the identifiers of one keyhole and sends open and query requests for it through the key
 * cabinet repository. The activity fills cabinetId, cabinetNo and keyNumber, then calls a request
 * method. Each request runs in launchOnIO, builds the same parameter map and posts either the
 * response data or the exception message as a ResultState to its own LiveData.
 */
package com.zalterix.vehicle.ui.keycabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.UiResult
import app.repository.KeyCabinetRepository

class KeyholeInfoViewModel(private val keyCabinetRepository: KeyCabinetRepository) : BaseViewModel() {

    /**
     * The activity sets these before any request. Each request reads them when its coroutine
     * builds the map, not at the moment of the call.
     */
    var cabinetId: String? = null
    var cabinetNo: String? = null
    var keyNumber: String? = null

    /**
     * Mutable source behind openKeyResult, which exposes the same object read-only to observers.
     */
    private val _openKeyResult = MutableLiveData<ResultState<GetKeyInfoBean>>()

    val openKeyResult: LiveData<ResultState<GetKeyInfoBean>> = _openKeyResult

    private val _queryResult = MutableLiveData<ResultState<GetKeyInfoBean>>()

    val queryResult: LiveData<ResultState<GetKeyInfoBean>> = _queryResult

    // 开启钥匙柜孔位
    fun openKeyCabinetHole(isReturnKey: Boolean) {
        launchOnIO {
            // actionType is 2 for a return and 1 for taking a key, so openKeyCabinetHole(true)
            // sends actionType 2 with the current cabinetId and keyNumber.
            val paramMap = hashMapOf<String, Any?>(
                "actionType" to if (isReturnKey) 2 else 1,
                "cabinetId" to cabinetId,
                "keyNumber" to keyNumber
            )

            // The cast only changes the static type, so null cabinetId or keyNumber values remain
            // in the map.
            when (val result = keyCabinetRepository.openKeyCabinetHole(paramMap as Map<String, Any>)) {
                is UiResult.Success -> {
                    // postValue lets the coroutine publish from a background thread; observers
                    // receive the value on the main thread, and if several are posted before
                    // delivery only the latest is seen.
                    _openKeyResult.postValue(ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    _openKeyResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    // 查询钥匙柜孔位信息
    fun queryKeyCabinetHoleInfo(isReturnKey: Boolean) {
        // Builds the same parameters as openKeyCabinetHole, but the result is posted to
        // queryResult instead.
        launchOnIO {
            val paramMap = hashMapOf<String, Any?>(
                "actionType" to if (isReturnKey) 2 else 1,
                "cabinetId" to cabinetId,
                "keyNumber" to keyNumber
            )
            when (val result = keyCabinetRepository.queryKeyCabinetHoleInfo(paramMap as Map<String, Any>)) {
                is UiResult.Success -> {
                    _queryResult.postValue(ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    _queryResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
