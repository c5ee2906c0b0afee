package com.zalterix.vehicle.model.repository

import app.lease.api.PeriodicLeaseOrderApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.TimeSharingFeeBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * Silences only the IDE inspection that flags blocking calls inside these suspend functions;
 * behaviour is unchanged.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class OrderRepository : ApiRepository() {

    //分时订单服务
    private val timeSharingOrderService = RetrofitManager.service(PeriodicLeaseOrderApi::class.java)

    /**
     * 分时自动结算
     */
    suspend fun timeSharingAutoSettlementFee(params: Map<String, Any>): UiResult<TimeSharingFeeBean> {
        // Looked up on every call rather than cached, and passed to safeApiCall as its error
        // argument.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        // The request sits in a lambda so it is not made here but only when safeApiCall invokes
        // it.
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.settlePeriodicLeaseOrder(params))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时报备升级/终止
     */
    suspend fun timeSharingEscalationTerminated(params: Map<String, Any>): UiResult<Any> {
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.reportPeriodicLeaseOrderToTerminate(params))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单车辆结算
     */
    suspend fun timeSharingOrderAccounting(body:Map<String,Any>): UiResult<Any> {
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.accountPeriodicLeaseOrder(body))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单审核
     */
    suspend fun timeSharingOrderAudit(requestBody:Map<String,Any>): UiResult<Any>{
        // Context.getString(id) is the same as resources.getString(id), so the message matches the
        // other methods.
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.reviewPeriodicLeaseOrder(requestBody))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单结束乘车
     */
    suspend fun timeSharingOrderFinish(params:Map<String,Any>): UiResult<Any> {
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.finishPeriodicLeaseOrder(params))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单支付
     */
    suspend fun timeSharingOrderPay(body: Map<String, Any>): UiResult<Any> {
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.payPeriodicLeaseOrder(body))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单启程乘车
     */
    suspend fun timeSharingOrderStartOff(params: Map<String, Any>): UiResult<Any> {
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.departPeriodicLeaseOrder(params))
        }, error = defaultErrorMsg)
    }

    /**
     * 分时订单验证
     */
    suspend fun timeSharingVerificationOrder(body: Map<String, Any>): UiResult<Any> {
        // Each method here follows the same pattern: the map is forwarded as-is to one service
        // call, and the typed UiResult comes back from safeApiCall.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.verifyPeriodicLeaseOrder(body))
        }, error = defaultErrorMsg)
    }
}
