/*
 * Fetches one page of charging orders for the selected tab in a coroutine and publishes the result
 * as a ResultState: the page data on success, the exception message on error. The tab is captured
 * before the request, so a response for a tab the user has since left is thrown away.
 */
package com.zalterix.vehicle.ui.recommend.charging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.charging.ChargingRepository

class ChargingOrderListViewModel(
    private val chargingRepo: ChargingRepository,
) : BaseViewModel() {

    /**
     * Set by the activity and read when each request starts; compared again after the response to
     * detect a tab change.
     */
    var selectedTab: CommTabStatusBean? = null

    private val resultData = MutableLiveData<ResultState<CommPagingBean<ChargingOrderItemBean>>>()
    val results: LiveData<ResultState<CommPagingBean<ChargingOrderItemBean>>> = resultData

    fun getChargingOrderList(pageIndex: Int) {
        // Captured before launching, so the list code and the staleness check both use the tab as
        // it was when the call was made.
        val tab = selectedTab
        launchOnIO {
            // Tab status 0 lists all orders, 3 only the user's own
            val code = when(tab?.tabStatus) {
                0 -> "all"
                3 -> "mine"
                else -> ""
            }
            val params = hashMapOf<String, Any>(
                "pageNo" to pageIndex,
                "pageSize" to 10
            )
            val result = chargingRepo.getChargingOrderList(code, params)
            // If the selected tab changed while this request ran, nothing is posted, so the
            // observer never sees a result for the old tab. The comparison uses equals.
            if (tab != selectedTab) return@launchOnIO
            when (result) {
                is UiResult.Success -> {
                    val data = result.data
                    resultData.postValue(ResultState(
                        data = data
                    ))
                }
                is UiResult.Error -> {
                    // The exception message can be null, and then the activity's error branch does
                    // not run.
                    resultData.postValue(ResultState(
                        errorMessage = result.exception.message
                    ))
                }
            }
        }
    }
}
