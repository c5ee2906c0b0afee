/*
 * Loads the count of items to be handled from LeaveRepository on the UI coroutine scope and
 * publishes it through the observable onHandlerCount. A failed request leaves the previous value
 * in place.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.databinding.ObservableField
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.LeaveRepository

/**
 * 请假查询
 */
class LeaveHistoryViewModel(private val repository: LeaveRepository) : BaseViewModel() {
    val onHandlerCount = ObservableField<Int?>()
    fun fetchOnHandlerCount() {
        launchOnUI {
            when (val result = repository.requestOnHandlerCount()) {
                is UiResult.Success -> {
                    onHandlerCount.set(result.data)
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }


    }
}
