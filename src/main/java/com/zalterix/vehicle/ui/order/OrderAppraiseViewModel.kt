/*
 * Sends an order evaluation through OrderRepository and reports it as ResultState<Boolean>.
 * evaluationOrder first publishes a loading state and waits for the repository. It then replaces
 * that state with data = true on success or with the exception's message on error. Only the
 * read-only resultData is exposed to observers.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderRepository

class OrderAppraiseViewModel(private val repository: OrderRepository) : BaseViewModel() {
    private val mutableResult = MutableLiveData<ResultState<Boolean>>()
    val resultData: LiveData<ResultState<Boolean>> = mutableResult

    /**
     * 提交订单评论
     */
    fun evaluationOrder(map: Map<String, Any>) {
        // State is set through value, which LiveData accepts only on the main thread, so this
        // relies on the block running there.
        launchOnUI {
            // 开始订单评论提交
            mutableResult.value = ResultState(isLoading = true)
            when (val result = repository.evaluationOrder(map)) {
                is UiResult.Success -> {
                    mutableResult.value = ResultState(data = true)
                }
                is UiResult.Error -> {
                    // May be null, in which case the state carries neither data nor a message.
                    val message = result.exception.message
                    mutableResult.value = ResultState(
                        errorMessage = message,
                    )
                }
            }
        }
    }
}
