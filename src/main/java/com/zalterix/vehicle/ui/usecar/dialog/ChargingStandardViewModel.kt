/*
 * View model that fetches one service company's charging standards from the repository in a
 * background coroutine and exposes the outcome as read-only LiveData. Each call posts exactly one
 * ResultState: data on success, or the exception message on error. postValue is used because the
 * work runs off the main thread.
 */
package com.zalterix.vehicle.ui.usecar.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.usecar.ChargingStandardBean
import app.usecar.order.SocializedLeaseOrderRepository

/**
 * 收费标准ViewModel
 */
class ChargingStandardViewModel (
    private val socializedLeasingRepo: SocializedLeaseOrderRepository
) : BaseViewModel() {
    /**
     * The mutable source stays private, so only this class can publish states, and the dialog
     * observes standardList.
     */
    private val mutableStandardList = MutableLiveData<ResultState<List<ChargingStandardBean>>>()
    val standardList: LiveData<ResultState<List<ChargingStandardBean>>> = mutableStandardList
    /**
     * 获取服务商收费标准列表
     */
    fun getServiceChargingStandardList(serviceId: String) {
        launchOnIO {
            when (val result =
                socializedLeasingRepo.getServiceChargingStandardList(serviceId)) {
                is UiResult.Success -> {
                    mutableStandardList.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    // The exception message can be null, and in that case the dialog gets a state
                    // with neither data nor a message and shows nothing.
                    mutableStandardList.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }
}
