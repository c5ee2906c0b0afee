/*
 * Fetches an enterprise's departments on an IO coroutine and publishes the outcome as a
 * ResultState through LiveData. A success puts the list in data and an error puts the exception
 * message in errorMessage. postValue is used because the work runs off the main thread.
 */
package com.zalterix.vehicle.ui.comm

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderRepository

class SelectDepartmentViewModel(
    private val repository: OrderRepository
) : BaseViewModel() {

    val departmentHint = ObservableField("请选择部门")

    private val resultLiveData = MutableLiveData<BaseViewModel.ResultState<List<MotorcadeDataBean>>>()

    val result: LiveData<BaseViewModel.ResultState<List<MotorcadeDataBean>>> = resultLiveData

    /**
     * Each call posts exactly one state, either data or an error message.
     */
    fun getUnitDepartmentList(enterpriseCode: String) {
        launchOnIO {
            when (val resource = repository.motorcade(enterpriseCode)) {
                is UiResult.Success -> {
                    resultLiveData.postValue(BaseViewModel.ResultState(data = resource.data))
                }
                is UiResult.Error -> {
                    resultLiveData.postValue(BaseViewModel.ResultState(errorMessage = resource.exception.message))
                }
            }
        }
    }
}
