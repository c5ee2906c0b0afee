/*
 * Loads the training list for the detail screen once, when the view model is built, and exposes
 * each stage through trainList as a ResultState. getDataList first posts a loading state, then
 * posts the list on success or the exception message on error.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.Train
import com.zalterix.vehicle.model.bean.UiResult
import app.comm.repository.UserRepository

class VideoDetailsViewModel(repos: UserRepository) : BaseViewModel() {
    private val repository: UserRepository = repos

    private val trainListData = MutableLiveData<ResultState<List<Train>>>()
    val trainList: LiveData<ResultState<List<Train>>> get() = trainListData

    /**
     * Never changed here, so each request asks for page 1 with up to 10000 rows.
     */
    private var page = 1

    init {
        getDataList()
    }

    fun getDataList(){
        // Set at once, before the coroutine starts, so observers see the loading state before any
        // result.
        trainListData.value =  ResultState(isLoading = true)
        launchOnUI {
            val map= hashMapOf<String,String>()
            map["trainType"]="1"
            map["page"]="${page}"
            map["rows"]="10000"
            // A Success with null data posts a state with no data, ending the loading state.
            when (val result = repository.requestTrainList(map)) {
                is UiResult.Success -> trainListData.value = ResultState(data = result.data?.list)
                is UiResult.Error -> trainListData.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }
}
