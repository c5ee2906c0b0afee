/*
 * Wraps OrderService for order screens: getOrderDetails runs the request through ApiRepository's
 * safeApiCall and executeResponse and hands back a UiResult.
 */
package app.repository

import app.net.api.ApiRepository
import app.network.api.OrderService
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * 订单操作相关接口 [OrderService]
 */
open class OrderOperationRepository(private val service: OrderService) : ApiRepository() {

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetails(orderId: Long): UiResult<OrderDetailsBean> {
        return safeApiCall {
            executeResponse(service.getOrderDetails(orderId))
        }
    }
}
