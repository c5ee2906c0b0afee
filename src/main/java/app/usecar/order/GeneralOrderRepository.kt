/*
 * Runs each order call on OrderApi inside safeApiCall and passes its response through
 * executeResponse, both inherited from ApiRepository. The methods keep no state and do not depend
 * on one another, so any order of calls works; being suspend functions, they must be called from a
 * coroutine.
 */
package app.usecar.order

import app.dispatch.api.OrderApi
import app.net.api.ApiRepository

/**
 * 普通车管理-工单管理
 */
class GeneralOrderRepository(private val service: OrderApi) : ApiRepository() {

    /**
     * 查询待处理的工单数量
     */
    suspend fun getPendingOrderCount() = safeApiCall {
        executeResponse(service.getOnHandCount())
    }

    /**
     * 根据工单类型和分页参数搜索工单
     */
    suspend fun getOrderList(type: String, body: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        // @JvmSuppressWildcards keeps the map's value type as a plain Any in the Java signature
        // rather than a wildcard; type and body go to the service unchanged.
        executeResponse(service.submitOrderByType(type, body))
    }


    /**
     * 查询工单详情
     */
    suspend fun getOrderDetails(orderId: Long) = safeApiCall {
        executeResponse(service.getOrderDetails(orderId))
    }

    /**
     * 获取合乘车工单列表
     */
    suspend fun getCarpoolOrderList(body: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        executeResponse(service.getOnHandShareOrders(body))
    }

    /**
     * Asks the service for the count of rejected orders.
     */
    suspend fun getMyApplyOrderRejectedCount() = safeApiCall {
        executeResponse(service.getRejectedCount())
    }

    /**
     *  查询车辆计价规则
     */
    suspend fun queryVehiclePricingRules(taskId: Long) = safeApiCall {
        executeResponse(service.getPricingRules(taskId))
    }

    /**
     *  查询工单最后一次打卡记录
     */
    suspend fun getOrderLastPunchIn(orderNo: String) = safeApiCall {
        executeResponse(service.getLastCheckIn(orderNo))
    }

    /**
     * 审核
     */
    suspend fun orderReview(body: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        executeResponse(service.reviewOrder(body))
    }

    /**
     * 签收
     */
    suspend fun orderReceipt(body: Map<String, @JvmSuppressWildcards Any>) = safeApiCall {
        // Signing an order is sent to service.storeOrder with the caller's body map as given.
        executeResponse(service.storeOrder(body))
    }
}
