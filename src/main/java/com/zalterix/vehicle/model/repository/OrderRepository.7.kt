package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each request goes through safeApiCall and executeResponse, and every method hands back a
 * UiResult built from that wrapper.
 */
class OrderRepository(private val service: DispatchApi2) : ApiRepository() {

    /**
     * 拒绝无阻重派单
     */
    suspend fun unimpededOrderAssignReject(paramsJson: String): UiResult<Any>? {
        // The fallback error text is read from resources before the request starts, so App's
        // context must already be available when this runs.
        val errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        // The JSON string is sent as the request body unchanged; nothing here parses or checks it
        // first.
        return safeApiCall(call = {
            executeResponse(
                service.rejectSafeguardForm(
                    paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 拒绝保障
     */
    suspend fun unimpededOrderReject(paramsJson: String): UiResult<Any>? {
        val errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(
                service.rejectSafeguard(
                    paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 编辑用车人，用车部门
     */
    suspend fun updateOrderUseCarInfo(orderId: Long, params: String): UiResult<String>? {
        val errorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(
                service.updateWillDispatchOrder(
                    orderId,
                    params.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 校验订单是否被占用
     */
    suspend fun verifyOrderSign(orderNo: String): UiResult<Boolean> {
        val errorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.verifyOrderSign(orderNo))
        }, errorMessage = errorMessage)
    }

    /**
     *用车变更核价审核
     */
    suspend fun changeOrderReview(params:MutableMap<String,Any>):UiResult<Any>? {
        // No errorMessage is passed here, so failures carry whatever text safeApiCall uses when
        // that argument is left out.
        return safeApiCall(call = {
            executeResponse(service.auditOrderModify(params))
        })
    }

    /**
     * 根据任务id获取计价规则
     */
    suspend fun getCarPricingRulesByTaskId(taskId:Long?,orderType:Int?): UiResult<VehiclePricingRulesBean> {
        // A null taskId or orderType is passed through to the service as it is.
        return safeApiCall(call = {executeResponse(service.getPricingRules(taskId,orderType))})
    }

    /**
     * 修改详情
     */
    suspend fun getOrderChangeDetails(orderChangeId:Long): UiResult<OrderChangeDetailsBean> {
        return safeApiCall(call = {executeResponse(service.getOrderChangeDetails(orderChangeId))})
    }
    /**
     * 用车变更申请
     */
    suspend fun orderChangeApply(params: MutableMap<String,Any>): UiResult<Any> {
        return safeApiCall(call = {executeResponse(service.applyOrderModify(params))})
    }
}
