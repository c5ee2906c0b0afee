/*
 * Fetches one page of refueling orders from the repository and publishes the outcome through
 * results, where the UI can observe it. Each loadPage call builds its own query from the page
 * index, a fixed row count and the current range filter, then posts either the page data or an
 * error message.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.LoadMoreState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.zentador.repository.RefuelingRepository

class RefuelingOrderListViewModel(private val refuelingRepo: RefuelingRepository) : BaseViewModel() {

    private val resultsLiveData =
        MutableLiveData<LoadMoreState<CommPagingBean<RefuelingOrderItemBean>>>()
    val results: LiveData<LoadMoreState<CommPagingBean<RefuelingOrderItemBean>>> = resultsLiveData

    /**
     * Read again on each loadPage call; null or any value outside 0 to 3 adds no range key, so
     * range = 5 sends only page and rows.
     */
    var range: Int? = null

    fun loadPage(pageIndex: Int) {
        launchOnUI {
            val params = HashMap<String, Any>()
            params["page"] = pageIndex
            params["rows"] = 10
            when(range){
                0 -> { params["range"] = "all"}
                1 -> { params["range"] = "onHand"}
                2 -> { params["range"] = "handled"}
                3 -> { params["range"] = "mine"}
            }
            // UiResult cases other than Success and Error post nothing, so observers get no update
            // for them.
            when (val result = refuelingRepo.getRefuelingOrderList(params)){
                is UiResult.Success -> {
                    val data = result.data
                    resultsLiveData.postValue(LoadMoreState(data = data))
                }
                is UiResult.Error -> {
                    // The message can be null when the exception carries none.
                    resultsLiveData.postValue(LoadMoreState(errorMessage = result.exception.message))
                }
                else -> {}
            }
        }
    }

}
