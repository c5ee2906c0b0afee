/*
 * Builds a paged carpool-order query from a page index and optional filters, fetches it through
 * GeneralOrderRepository inside launchOnIO, and publishes either the page or the error message
 * through pagingResult. The activity sets the filter fields before calling, and they persist
 * across later calls.
 */
package com.zalterix.vehicle.ui.usecar.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.usecar.order.GeneralOrderRepository

class SpellingOrderViewModel(
    private val generalOrderRepo: GeneralOrderRepository,
) : BaseViewModel() {

    /**
     * A null or blank value leaves orderNo out of the query entirely.
     */
    var orderNo: String? = null//订单号

    //申请时间
    var applyStartTimeStart: String? = null
    var applyStartTimeEnd: String? = null


    private val pagingLiveData = MutableLiveData<ListState<CommPagingBean<OrderDataBean>>>()
    val pagingResult: LiveData<ListState<CommPagingBean<OrderDataBean>>> = pagingLiveData

    /**
     * 获取拼单订单分页数据
     */
    fun getCarpoolOrderList(pageIndex: Int = 1) {
        launchOnIO {
            val params = hashMapOf<String, Any>()
            params["page"] = pageIndex
            // Each request asks for a fixed 10 rows. The filter keys are added only when
            // non-blank, so clearing a filter removes it from the next query.
            params["rows"] = 10

            if (!orderNo.isNullOrBlank()) {
                params["orderNo"] = orderNo!!
            }

            //申请时间
            if (!applyStartTimeStart.isNullOrBlank()) {
                params["applyStartTimeStart"] = applyStartTimeStart!!
            }
            if (!applyStartTimeEnd.isNullOrBlank()) {
                params["applyStartTimeEnd"] = applyStartTimeEnd!!
            }
            // postValue is used because it is safe to call off the main thread. A success posts
            // only data, and an error posts only errorMessage taken from the exception.
            when (val result = generalOrderRepo.getCarpoolOrderList(params)) {
                is UiResult.Success -> {
                    val page = result.data
                    pagingLiveData.postValue(ListState(data = page))
                }

                is UiResult.Error -> {
                    pagingLiveData.postValue(ListState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
