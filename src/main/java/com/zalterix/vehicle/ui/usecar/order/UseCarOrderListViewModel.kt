/*
 * Loads a paged order list and two order counters for a screen whose behaviour is switched by the
 * integer identity. Callers first set identity and the filter fields, then call loadOrderList.
 * That method merges the filter into one request map, renaming keys by identity, and sends it to
 * the repository chosen by identity. Results are posted from the IO launch into LiveData, and both
 * counters share a single LiveData told apart by its type value.
 */
package com.zalterix.vehicle.ui.usecar.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.api.DispatchOrderModifyApi
import app.dispatch.api.LeaseOrderApi
import app.dispatch.api.OrderApi
import app.dispatch.api.PeriodicLeaseOrderApi
import app.net.api.UnimpededApi
import app.net.api.VehicleHttpConfig
import tab.TabStatusConfig
import app.usecar.order.ChangeOrderRepository
import app.usecar.order.GeneralOrderRepository
import app.usecar.order.ProvincialTravelOrderRepository
import app.usecar.order.SocializedLeaseOrderRepository
import app.usecar.order.TimeshareLeaseOrderRepository
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderFilterBean
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * 用车订单列表 ViewModel
 */
class UseCarOrderListViewModel : BaseViewModel() {

    // ─── 筛选状态（请求时使用） ────────────────────────────────────────────────
    /** 筛选条件，其请求参数作为列表请求的基础参数 */
    var orderFilter: OrderFilterBean? = null

    /** 当前选中的订单类型，null 或 id 为 "-1" 时不传（对应 orderTypeList 字段） */
    var orderType: SelectTypeBean? = null

    /** 当前选中的订单状态，null 或 id 为 "-1" 时不传（具体字段由 identity 决定） */
    var orderStatus: SelectTypeBean? = null

    /** 当前选中的用车类型，null 或 id 为 "-1" 时不传（具体字段由 identity 决定） */
    var applyCarUseType: SelectTypeBean? = null

    /** 当前选中的租车类型，null 或 value 为空时不传（对应 vehicleRentType 字段） */
    var vehicleRentType: SelectTypeBean? = null

    /** 当前身份，决定请求所用的仓库与字段命名 */
    var identity: Int = 0

    // ─── 仓库实例懒加载 ───────────────────────────────────────────────────────
    private val generalOrderRepository by lazy {
        // Each repository is built on first access, so only the ones reached by the current
        // identity get a service instance.
        GeneralOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(OrderApi::class.java))
    }

    private val changeOrderRepository by lazy {
        ChangeOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(DispatchOrderModifyApi::class.java))
    }

    private val provincialTravelOrderRepository by lazy {
        ProvincialTravelOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(UnimpededApi::class.java))
    }

    private val socializedLeaseOrderRepository by lazy {
        SocializedLeaseOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(LeaseOrderApi::class.java))
    }

    private val timeshareLeaseOrderRepository by lazy {
        TimeshareLeaseOrderRepository(VehicleHttpConfig.createServiceWithDefaultUrl(PeriodicLeaseOrderApi::class.java))
    }

    // ─── LiveData 定义 ────────────────────────────────────────────────────────
    private val _orderListLiveData = MutableLiveData<ListState<CommPagingBean<OrderDataBean>>>()
    /**
     * Every posted state carries the caller's isLoadMore flag, so an observer can tell an appended
     * page from a first page.
     */
    val orderListLive: LiveData<ListState<CommPagingBean<OrderDataBean>>> = _orderListLiveData

    /**
     * Holds both the pending count (type 1) and the rejected count (type 2); error states are
     * posted without a type.
     */
    private val _applyCountLiveData = MutableLiveData<TypedResultState<Int>>()
    val applyCountLive: LiveData<TypedResultState<Int>> = _applyCountLiveData

    // ─── 请求方法 ─────────────────────────────────────────────────────────────

    /**
     * 加载订单列表
     * - 订单状态: identity=2 用 orderStatus，identity=4 用 modifyStatus，其他用 orderStatusShowList
     * - 用车类型: identity=2 用 applyCarUseType，其他用 applyCarUseTypeList
     * - 状态参数为空时不发起请求
     */
    fun loadOrderList(statusParam: Int?, page: Int, isLoadMore: Boolean) {
        launchOnIO {
            // The filter's requestParams map is the base, and paging and selection keys are
            // written into it; with no filter a fresh empty map is used.
            val extra = orderFilter?.requestParams ?: HashMap<String, Any?>()
            extra["page"] = page
            // The page size of 10 is sent under both the row and rows keys.
            extra["row"] = 10
            extra["rows"] = 10

            // orderType（全部时 id="-1" 不传）
            orderType?.let { if (it.id != "-1") extra["orderTypeList"] = it.id }

            // 按身份处理订单状态字段
            orderStatus?.let {
                // The "-1" id means "all", so nothing is sent; otherwise the key depends on
                // identity, e.g. identity 4 with id "3" gives modifyStatus = "3".
                if (it.id != "-1") when (identity) {
                    2 -> extra["orderStatus"] = it.id
                    4 -> extra["modifyStatus"] = it.id
                    else -> extra["orderStatusShowList"] = it.id
                }
            }

            // 用车类型（identity=2 单数，其他列表模式）
            applyCarUseType?.let {
                // The else binds to the inner if, so for a non "-1" id identity 2 sends
                // applyCarUseType and every other identity sends applyCarUseTypeList; a "-1" id
                // sends neither.
                if (it.id != "-1") if (identity == 2) extra["applyCarUseType"] = it.id
                else extra["applyCarUseTypeList"] = it.id
            }

            // 租车类型
            vehicleRentType?.let { if (!it.value.isNullOrEmpty()) extra["vehicleRentType"] = it.value }

            val statusStr = TabStatusConfig.toStatusParam(identity, statusParam)
            // When the tab status maps to null or blank, the coroutine returns without posting, so
            // observers keep their previous list state.
            if (statusStr.isNullOrBlank()) return@launchOnIO

            // Identity 1 to 4 each pick their own repository, and any other value, including the
            // default 0, falls back to the general order repository.
            val result = when (identity) {
                1 -> provincialTravelOrderRepository.getOrderList(statusStr, extra as MutableMap<String, Any>)
                2 -> socializedLeaseOrderRepository.getOrderList(statusStr, extra as MutableMap<String, Any>)
                3 -> timeshareLeaseOrderRepository.getOrderList(statusStr, extra as MutableMap<String, Any>)
                4 -> changeOrderRepository.getOrderList(statusStr, extra as Map<String?, Any?>)
                else -> generalOrderRepository.getOrderList(statusStr, extra as Map<String, Any>)
            }

            // The result is posted, not set, because this runs on the IO launch rather than the
            // main thread.
            when (result) {
                is UiResult.Success -> _orderListLiveData.postValue(
                    ListState(isLoadingMore = isLoadMore, data = result.data)
                )

                is UiResult.Error -> _orderListLiveData.postValue(
                    ListState(isLoadingMore = isLoadMore, errorMessage = result.exception.message)
                )
            }
        }
    }

    /** 加载被驳回的订单数量（仅 identity 为 0 时） */
    fun loadRejectedOrderCount() {
        launchOnIO {
            // Only identity 0 has a rejected-count source, and every other identity yields null.
            val result = when (identity) {
                0 -> generalOrderRepository.getMyApplyOrderRejectedCount()
                else -> null
            }
            when (result) {
                is UiResult.Success -> _applyCountLiveData.postValue(
                    TypedResultState(type = 2, data = result.data)
                )

                is UiResult.Error -> _applyCountLiveData.postValue(
                    TypedResultState(errorMessage = result.exception.message)
                )

                // A null result posts nothing, so the count LiveData is left unchanged for
                // identities without this counter.
                null -> { /* no-op */
                }
            }
        }
    }

    /** 加载待处理的订单数量（仅 identity 为 0 或 1 时） */
    fun loadPendingOrderCount() {
        launchOnIO {
            // Only identity 0 and 1 have a pending-count source, each taken from its own
            // repository.
            val result = when (identity) {
                0 -> generalOrderRepository.getPendingOrderCount()
                1 -> provincialTravelOrderRepository.getPendingOrderCount()
                else -> null
            }
            when (result) {
                is UiResult.Success -> _applyCountLiveData.postValue(
                    TypedResultState(type = 1, data = result.data)
                )

                is UiResult.Error -> _applyCountLiveData.postValue(
                    TypedResultState(errorMessage = result.exception.message)
                )

                // Other identities post nothing here, so a previously posted count stays visible
                // to observers.
                null -> { /* no-op */
                }
            }
        }
    }
}
