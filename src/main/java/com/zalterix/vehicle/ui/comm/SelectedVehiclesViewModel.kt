/*
 * Loads one page of vehicle records for a selection list and publishes the outcome through a
 * single LiveData. getCarInfoList fills the request map with paging fields and the enterprise code
 * from the logged-in session, then calls the repository. It posts a LoadMoreState that carries
 * either the page data or an error message, tagged with isLoadMore so the observer can tell a
 * refresh from an appended page.
 */
package com.zalterix.vehicle.ui.comm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CarInfoItemBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.vehicle.VehicleRepository
import app.session2.UserSession

//选择车辆列表加载数据需要
class SelectedVehiclesViewModel(
    private val vehicleRepo: VehicleRepository
) : BaseViewModel() {

    /**
     * Kept private so views can only observe it as read-only LiveData through getPagingResult.
     */
    private val pagingResult =
        MutableLiveData<BaseViewModel.LoadMoreState<CommPagingBean<CarInfoItemBean>>>()

    fun getPagingResult(): LiveData<BaseViewModel.LoadMoreState<CommPagingBean<CarInfoItemBean>>> = pagingResult

    fun getCarInfoList(
        pageIndex: Int,
        params: MutableMap<String, Any> = HashMap(),
        isLoadMore: Boolean = false
    ) {
        // The request runs inside launchOnIO, so results are sent with postValue, which LiveData
        // accepts from any thread.
        launchOnIO {
            // 1. 设置分页参数
            params["page"] = pageIndex
            // Page size is fixed at 10 rows. The "page", "rows" and "enterpriseCode" keys are
            // written into the caller's own map, overwriting any values already there.
            params["rows"] = 10

            // 2. 获取用户session信息
            val enterpriseCode = UserSession.getLoginBean()?.additionalInformation?.enterpriseCode
            // With no enterprise code the repository is never called, and an error state is posted
            // instead.
            if (enterpriseCode == null) {
                pagingResult.postValue(
                    BaseViewModel.LoadMoreState(
                        isLoadMore = isLoadMore,
                        isError = "No enterprise code in session"
                    )
                )
                return@launchOnIO
            }

            params["enterpriseCode"] = enterpriseCode

            // 4. 发起请求
            when (val result = vehicleRepo.getCarInfoList(params)) {
                is UiResult.Success -> {
                    pagingResult.postValue(
                        BaseViewModel.LoadMoreState(
                            isLoadMore = isLoadMore,
                            data = result.data
                        )
                    )
                }
                is UiResult.Error -> {
                    pagingResult.postValue(
                        BaseViewModel.LoadMoreState(
                            isLoadMore = isLoadMore,
                            isError = result.exception.message
                        )
                    )
                }
            }
        }
    }
}
