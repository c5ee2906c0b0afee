package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.lease.api.SocialLeasingApi
import app.net.api.ApiRepository
import net.OrderApi
import app.vehicle.utils.ResourceUtils
import java.util.HashMap
import java.util.WeakHashMap

/**
 * Every method runs its request through safeApiCall and executeResponse, with the default error
 * message string as the fallback message, so callers get a UiResult back.
 */
class OrderRepository(
    private val service: OrderApi,
    private val socialLeasingService: SocialLeasingApi
) : ApiRepository() {

    /**
     * applyConnect may be null and is passed through to the search as is. page is forwarded
     * without any range check.
     */
    suspend fun orderSearchListsData(
        orderType: Int,
        type: String,
        page: Int,
        applyConnect: String?
    ): UiResult<CommPagingBean<OrderDataBean>> {
        return safeApiCall(
            call = {
                val bean = service.searchOrderList(orderType, type, page, applyConnect)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    /**
     * startMileage and startOffTime are optional and are passed to startOff unchanged, null
     * included.
     */
    suspend fun orderStartOff(
        id: Long, flowTaskId: String, startMileage: Double?, startOffTime: String?
    ): UiResult<Any?> {
        return safeApiCall(
            call = {
                val bean = service.startOff(id, flowTaskId, startMileage, startOffTime)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }



    /**
     * Only orderType 4 goes to the leasing service. Every other value, including unknown ones,
     * goes to service.stopOrder with the same stopReason map.
     */
    suspend fun orderStop(orderType: Int, id: Long, stopReason: String): UiResult<Any?> {
        return safeApiCall(
            call = {
                val params = WeakHashMap<String, Any>()
                params["stopReason"] = stopReason
                // Social leasing orders (type 4) are stopped through the leasing service
                val bean =if (orderType == 4) socialLeasingService.terminateLeaseOrder(id, params) else service.stopOrder(id, params)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    suspend fun orderStorage(id: Long, flowTaskId: String): UiResult<Any?> {
        return safeApiCall(
            call = {
                val bean = service.storageOrder(id, flowTaskId)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }



    suspend fun orderTake(id: Long, flowTaskId: String): UiResult<Any?> {
        return safeApiCall(
            call = {
                val bean = service.takeOrder(id, flowTaskId)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }



    /**
     * The params map is forwarded unchanged to calculateAutoCost.
     */
    suspend fun orderTimeoutCalculation(params: Map<String, Any?>): UiResult<OrderCostCalculationBean> {
        return safeApiCall(
            call = {
                val response: NetResponseBean<OrderCostCalculationBean> =
                    service.calculateAutoCost(params)
                executeResponse(response)
            },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun orderTurnDown(
        orderId: Long, isNeedAudit: Boolean, flowTaskId: String, auditOpinion: String?
    ): UiResult<Any?> {
        // The map is built before safeApiCall, outside its call block. auditOpinion may be null
        // and is still sent as a key with a null value.
        val params = HashMap<String, Any?>().apply {
            // The audit flag goes out as a number, not a boolean: 1 when a re-audit is needed, 2
            // when it is not.
            put("resubmitAudit", if (isNeedAudit) 1 else 2)
            put("flowTaskId", flowTaskId)
            put("auditOpinion", auditOpinion)
        }
        return safeApiCall(
            call = {
                val bean = service.rejectOrder(orderId, params)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    suspend fun orderWithdraw(id: Long): UiResult<Any?> {
        return safeApiCall(
            call = {
                val bean = service.withdrawOrder(id)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }



    /**
     * The mileage comes back as text, not as a number.
     */
    suspend fun queryCarCurrentMileage(vehicleCode: String): UiResult<String> {
        return safeApiCall(
            call = {
                val bean = service.getCurrentMileageText(vehicleCode)
                executeResponse(bean)
            },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * 查询钥匙柜孔位信息
     * @param params Map<String,Any?>
     * @return UiResult<GetKeyInfoBean>
     */
    suspend fun queryKeyCabinetHoleInfo(params: Map<String, Any?>): UiResult<GetKeyInfoBean> {
        return safeApiCall(
            call = {
                val bean = service.queryKeyInfoByNumber(params)
                executeResponse(bean)
            },
            errorMessage = ResourceUtils.getString(R.string.default_error_message)
        )
    }
}
