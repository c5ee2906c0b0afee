/*
 * Loads vehicle files page by page from the repository using the current filters, and publishes
 * each outcome as a ListState. A pull-down refresh restarts at page 1, and other calls load the
 * next page. Observers can read the result through either fileState or uiState, which are the same
 * LiveData.
 */
package com.zalterix.vehicle.ui.recommend.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleFileBean
import com.zalterix.vehicle.model.repository.VehicleFileRepository

class VehicleFileViewModel(private val repository: VehicleFileRepository) : BaseViewModel() {
    /**
     * This is the next page to request. It is reset to 1 on refresh and only advances after a
     * non-null success, so a failed or empty load retries the same page.
     */
    private var page = 1
    var selectedFilters: List<String>? = null
    private val _fileState = MutableLiveData<ListState<VehicleFileBean>>()
    val fileState: LiveData<ListState<VehicleFileBean>> get() = _fileState
    val uiState: LiveData<ListState<VehicleFileBean>> get() = _fileState

    val refreshAction = { getVehicleFiles(true) }

    fun getVehicleFiles(isPullToDownRefresh: Boolean) {
        launchOnUI {
            if (isPullToDownRefresh) {
                page = 1
                // Emits a refreshing state before the request. Load-more calls skip this step.
                _fileState.value = ListState(isRefresh = true)
            }
            // The second argument is always null, and selectedFilters may also be null.
            when (val result = repository.vehicleFiles(page, null, selectedFilters)) {
                is UiResult.Success -> result.data?.let { list ->
                    val listState =
                        ListState(data = list, isLoadingMore = isPullToDownRefresh.not(), isFirstPage = isPullToDownRefresh)
                    _fileState.value = listState
                    // For example, a refresh requests page 1 and leaves page at 2, so the next
                    // load-more fetches page 2.
                    page++
                } ?: run { _fileState.value = ListState() }
                is UiResult.Error -> _fileState.value = ListState(errorMessage = result.exception.message)
            }
        }
    }
}
