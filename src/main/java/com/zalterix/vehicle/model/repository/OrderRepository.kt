package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.OrderEvaluationPlanBean
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import app.lease.api.PeriodicLeaseOrderApi
import app.lease.api.SocialLeasingApi
import app.vehicle.utils.ResourceUtils

// Wraps the order service calls (sign, evaluation, mileage, cost and leasing order queries)
// in safe API calls.
class OrderRepository(
    private val service: DispatchApi2,
    private val timeSharingOrderService: PeriodicLeaseOrderApi,
    private val socialLeasingService: SocialLeasingApi) : ApiRepository() {

    //获取取消订单签署的二维码信息
    suspend fun getSignQrCode(orderNo: String): UiResult<String> {
        // The default error message passed as the second argument to safeApiCall is the fallback
        // text for a failed call. Every method here follows the same pattern.
        return safeApiCall({
            val baseUrl = "http://203.0.113.10:32568/example/api/"
            val path = "#/qrCode/orderSign"
            // Every "api/" in the base URL is swapped for the front-end route, not only the
            // trailing one, so ".../example/api/" becomes ".../example/#/qrCode/orderSign". That
            // page URL is sent along with the order number.
            val bean = service.getOrderSignQrCode(orderNo, baseUrl.replace("api/", path))
            executeResponse(bean)
        }, App.getContext().getString(R.string.default_error_message)
        )
    }


    //取消订单签署
    suspend fun deleteSign(orderNo: String): UiResult<Any> {
        return safeApiCall({
            val bean = service.deleteOrderSign(orderNo)
            executeResponse(bean)
        }, App.getContext().getString(R.string.default_error_message)
        )
    }

    //提交订单评价
    suspend fun evaluationOrder(params: Map<String, Any>): UiResult<Any> {
        return safeApiCall({
            val bean = service.submitEvaluation(params)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    //根据用车车辆 校验车辆的公里数 是否正确
    suspend fun getCurrentMillage(vehicleCode: String): UiResult<Double> {
        return safeApiCall({
            val bean = service.getCurrentMileage(vehicleCode)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * 获取无忧费用
     */
    suspend fun getUnimpededOrderCostDetails(orderNo: String): UiResult<CostDetailsBean> {
        return safeApiCall({
            val bean = service.getUnimpededCost(orderNo)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * A null orderType is passed to the service unchanged. No default is applied here.
     */
    suspend fun getEvaluationPlanByOrderType(orderType: Int?): UiResult<List<OrderEvaluationPlanBean>> {
        return safeApiCall({
            val bean = service.getEvaluationPlanByOrderType(orderType)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }

    /**
     * The leasing flow list and the grab-order records come from socialLeasingService, not from
     * the dispatch service.
     */
    suspend fun getSocialLeasingFlowList(orderId: Long): UiResult<List<SocialLeasingOrderNodeBean>> {
        return safeApiCall({
            val bean = socialLeasingService.getLeaseOrderLogs(orderId)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }

    suspend fun getLeasingCompanyGrabOrderRecords(orderId: Long): UiResult<List<GrabOrderCompanyBean>> {
        return safeApiCall({
            val bean = socialLeasingService.queryThirdGrabOrderCompanies(orderId)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }

}
