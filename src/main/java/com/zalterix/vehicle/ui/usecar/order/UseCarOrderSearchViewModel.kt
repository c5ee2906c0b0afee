/*
 * Searches orders for one tab of the use-car order screen and publishes each page of results
 * through LiveData. The caller sets tabIndex first. getOrderList then turns the search text into
 * one query field, maps tabIndex and the tab status to a status parameter, and sends both to the
 * repository that tabIndex selects. Each repository is built lazily around its own HTTP service,
 * and every success or error is posted to orderList from the IO coroutine.
 */
package com.zalterix.vehicle.ui.usecar.order

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.api.DispatchOrderModifyApi
import app.dispatch.api.LeaseOrderApi
import app.dispatch.api.OrderApi
import app.dispatch.api.PeriodicLeaseOrderApi
import app.net.api.UnimpededApi
import app.net.api.VehicleHttpConfig
import app.usecar.order.ChangeOrderRepository
import app.usecar.order.GeneralOrderRepository
import app.usecar.order.ProvincialTravelOrderRepository
import app.usecar.order.SocializedLeaseOrderRepository
import app.usecar.order.TimeshareLeaseOrderRepository
import tab.TabStatusConfig
import app.util.CheckUtil
import log.LogUtils
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ListState
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

class UseCarOrderSearchViewModel : BaseViewModel() {
    /**
     * Read inside getOrderList, so it must be set before each search; values 1 to 4 pick a
     * specific repository and any other value falls back to the general one.
     */
    var tabIndex = 0

    /**
     * Lazy, so an HTTP service is only created for tabs that are actually searched.
     */
    private val generalOrderRepository: GeneralOrderRepository by lazy {
        GeneralOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(OrderApi::class.java))
    }
    private val changeOrderRepository: ChangeOrderRepository by lazy {
        ChangeOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(DispatchOrderModifyApi::class.java))
    }
    private val provincialTravelOrderRepository: ProvincialTravelOrderRepository by lazy {
        ProvincialTravelOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(UnimpededApi::class.java))
    }
    private val socializedLeaseOrderRepository: SocializedLeaseOrderRepository by lazy {
        SocializedLeaseOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(LeaseOrderApi::class.java))
    }
    private val timeshareLeaseOrderRepository: TimeshareLeaseOrderRepository by lazy {
        TimeshareLeaseOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(PeriodicLeaseOrderApi::class.java))
    }
    /**
     * Kept private and exposed read-only as orderList, so only this view model posts list states.
     */
    private val mutableOrderList =
        MutableLiveData<ListState<CommPagingBean<OrderDataBean>>>()
    val orderList: LiveData<ListState<CommPagingBean<OrderDataBean>>> = mutableOrderList

    fun getOrderList(tabStatus: Int?, searchText: String, pageIndex: Int) {
        launchOnIO {
            val paramMap = HashMap<String, Any>()
            // pageIndex is sent unchanged as the page number, with a fixed page size of 10 under
            // both size keys.
            paramMap["page"] = pageIndex
            paramMap["row"] = 10
            paramMap["rows"] = 10

            LogUtils.d(searchText)
            // Digit-only text is matched as a phone number or an order number; other text is
            // matched as a name.
            val isDigits = TextUtils.isDigitsOnly(searchText)
            if (isDigits) {
                if (CheckUtil.isValidPhoneNumber(searchText)) {   //手机号
                    paramMap["applyConnect"] = searchText
                } else {
                    paramMap["orderNo"] = searchText
                }
            } else if (tabIndex == 2 || tabIndex == 3) {
                paramMap["applyConnectEmployeeName"] = searchText
            } else { //乘车人
                paramMap["applyConnect"] = searchText
            }
            val statusParam = TabStatusConfig.toStatusParam(tabIndex, tabStatus)
            // With no status parameter, the search stops before any request and nothing is posted,
            // so observers keep their previous list state.
            if (statusParam == null || statusParam.isBlank()) {
                return@launchOnIO
            }
            val result = when (tabIndex) {
                1 -> {
                    provincialTravelOrderRepository.getOrderList(statusParam, paramMap)
                }

                2 -> {
                    socializedLeaseOrderRepository.getOrderList(statusParam, paramMap)
                }

                3 -> {
                    timeshareLeaseOrderRepository.getOrderList(statusParam, paramMap)
                }

                4 -> {
                    // ChangeOrderRepository takes a map with nullable keys and values, so the same
                    // map is passed through a cast.
                    changeOrderRepository.getOrderList(statusParam, paramMap as Map<String?, Any?>)
                }

                else -> {
                    generalOrderRepository.getOrderList(statusParam, paramMap)
                }
            }
            // Any other result type posts nothing.
            if (result is UiResult.Success) {
                mutableOrderList.postValue(ListState(data = result.data))
            } else if (result is UiResult.Error) {
                mutableOrderList.postValue(ListState(errorMessage = result.exception.message))
            }
        }
    }
}
