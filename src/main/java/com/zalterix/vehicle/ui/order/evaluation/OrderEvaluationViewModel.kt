/*
 * Loads the evaluation plans for an order type and submits either maintenance or order
 * evaluations, each through a repository call run inside launchOnIO. Every call maps the
 * repository's UiResult into a ResultState: Success fills data and Error fills errorMessage from
 * the exception message. Plans are published on evaluationPlans, while both submit paths write to
 * the shared submitResult, so an observer cannot tell which submission produced a given value.
 */
package com.zalterix.vehicle.ui.order.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.OrderEvaluationPlanBean
import com.zalterix.vehicle.model.repository.MaintenanceRepository
import com.zalterix.vehicle.model.repository.OrderRepository

class OrderEvaluationViewModel(private val orderRepository:OrderRepository,private val maintenanceRepository: MaintenanceRepository) : BaseViewModel() {
    /**
     * Backing holder kept private and exposed read-only below. The inner list is nullable, so a
     * success can still carry no plans.
     */
    private val mutableEvaluationPlans = MutableLiveData<ResultState<List<OrderEvaluationPlanBean>?>>()
    val evaluationPlans: LiveData<ResultState<List<OrderEvaluationPlanBean>?>> = mutableEvaluationPlans

    /**
     * Typed Any? so the success data from either repository's submit call fits the same holder.
     */
    private val mutableSubmitResult = MutableLiveData<ResultState<Any?>>()
    val submitResult: LiveData<ResultState<Any?>> = mutableSubmitResult

    fun loadEvaluationPlanByOrderType(orderType: Int) {
        launchOnIO {
            // postValue is used because this runs off the main thread. If two results are posted
            // before the main thread handles them, observers receive only the last one.
            when (val result = orderRepository.getEvaluationPlanByOrderType(orderType)) {
                is UiResult.Success -> mutableEvaluationPlans.postValue(
                    ResultState(
                        data = result.data
                    )
                )
                is UiResult.Error -> mutableEvaluationPlans.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

    fun submitMaintenanceEvaluation(params: Map<String, Any>){
        launchOnIO {
            when (val result = maintenanceRepository.maintenanceOrderEvaluation(params)) {
                is UiResult.Success -> mutableSubmitResult.postValue(
                    ResultState(
                       data = result.data
                    )
                )
                is UiResult.Error -> mutableSubmitResult.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

    /**
     * orderType is forwarded with params to the order repository, and the result lands in the same
     * submitResult that the maintenance path uses.
     */
    fun submitOrderEvaluation(orderType: Int, params: Map<String, Any>) {
        launchOnIO {
            when (val result = orderRepository.orderEvaluation(orderType, params)) {
                is UiResult.Success -> mutableSubmitResult.postValue(
                    ResultState(
                        data = result.data
                    )
                )
                is UiResult.Error -> mutableSubmitResult.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }
}
