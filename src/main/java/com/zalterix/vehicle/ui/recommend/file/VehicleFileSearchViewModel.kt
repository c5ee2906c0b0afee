/*
 * Serves the vehicle file search screen with two requests, a first-page file search and fuzzy
 * plate suggestions. Each request posts its outcome to its own LiveData, which the fragment
 * observes. It also writes search terms into the stored comma-separated history that the fragment
 * reads at startup.
 */
package com.zalterix.vehicle.ui.recommend.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleBlurryBean
import com.zalterix.vehicle.model.bean.VehicleFileBean
import com.zalterix.vehicle.model.repository.VehicleFileRepository
import app.util.Logger
import app.storage.UserConfigStore

class VehicleFileSearchViewModel(private val repository: VehicleFileRepository) : BaseViewModel() {

    private val _fileLiveData: MutableLiveData<BaseViewModel.ListState<VehicleFileBean>> = MutableLiveData()
    val fileLiveData: LiveData<BaseViewModel.ListState<VehicleFileBean>> get() = _fileLiveData
    private val _blurryLiveData: MutableLiveData<BaseViewModel.ResultState<List<VehicleBlurryBean>>> = MutableLiveData()
    val blurryLiveData: LiveData<BaseViewModel.ResultState<List<VehicleBlurryBean>>> get() = _blurryLiveData
    /**
     * Always requests page 1. A success with null data posts no state at all.
     */
    fun fetchVehicleFiles(searchContent: String) {
        launchOnUI {
            when (val result = repository.vehicleFiles(1, searchContent)) {
                is UiResult.Success -> {
                    // 手动构建状态
                    result.data?.let {
                        _fileLiveData.value = BaseViewModel.ListState(
                            isLoading = false,
                            isFirstPage = true,
                            data = it,
                        )
                    }

                }
                is UiResult.Error -> {
                    // The error state carries only the exception message. Every other field keeps
                    // its ListState default.
                    _fileLiveData.value = BaseViewModel.ListState(
                        errorMessage = result.exception.message,
                    )
                }
            }
        }
    }
    /**
     * Each call posts either the suggestion list or a fixed error message with no data.
     */
    fun fetchVehicleBlurrySelect(content:String){
        launchOnUI {

            when(val result = repository.getVehicleBlurrySelect(content)){
                is UiResult.Success ->{
                    _blurryLiveData.value = BaseViewModel.ResultState(data = result.data)
                }
                is UiResult.Error -> {
                    result.exception.message
                    _blurryLiveData.value = BaseViewModel.ResultState(errorMessage = "没有数据")
                }
            }
        }
    }
    /**
     * Prepends to whatever is stored now. For example, stored "A1,B2" plus "C3" becomes
     * "C3,A1,B2", and a blank store becomes "C3". The result is written under the same key that
     * getString reads.
     */
    fun saveSearchHistory(searchContent: String){
        val searchHistory = UserConfigStore.getInstance().getString("SEARCH_HISTORY_KEY","")
        Logger.d("存储车辆档案搜索   searchContent:  $searchContent   searchHistory:  $searchHistory")
        var history = searchContent
        if (!searchHistory.isBlank()){
            history = "$searchContent,$searchHistory"
        }
        UserConfigStore.getInstance().putJson("SEARCH_HISTORY_KEY",history)
    }
}
