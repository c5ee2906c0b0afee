/*
 * Exposes charging-order operations as suspend functions, each making exactly one ChargingOrderApi
 * call inside safeApiCall and passing the response to executeResponse, so callers get a UiResult
 * rather than a raw response. The constructor-injected service is the class's only own field.
 */
package app.charging

import app.api.ChargingOrderApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.charge.ChargingOrderDetailsBean
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean

class ChargingRepository(private var service: ChargingOrderApi) : ApiRepository() {

    /**
     * 删除充电订单 [orderId]
     */
    suspend fun deleteChargingOrder(orderId: String): UiResult<Any> = safeApiCall {
        // Deleting goes through the service's cancelChargeOrder call, with orderId passed on
        // unchanged.
        val result = service.cancelChargeOrder(orderId)
        executeResponse(result)
    }

    /**
     * 充电预约 [body]
     */
    suspend fun chargingRegistration(body: Map<String, Any>): UiResult<Any> = safeApiCall {
        val result = service.createChargeOrder(body)
        executeResponse(result)
    }

    /**
     * 充电订单变更 [body]
     */
    suspend fun changeChargingOrder(body: Map<String, Any>): UiResult<Any> = safeApiCall {
        val result = service.updateChargeOrder(body)
        executeResponse(result)
    }

    /**
     * 充电预约详情 [orderId] 订单id
     */
    suspend fun getChargingOrderDetails(orderId: String): UiResult<ChargingOrderDetailsBean> =
        safeApiCall {
            executeResponse(service.getChargeOrderDetails(orderId))
        }

    /**
     * 充电订单列表 [orderClassic]
     */
    suspend fun getChargingOrderList(orderClassic: String, body: Map<String, Any>): UiResult<CommPagingBean<ChargingOrderItemBean>> = safeApiCall {
        // orderClassic and the body map are forwarded as they are, and the result wraps one page
        // of order items in CommPagingBean.
        executeResponse(service.queryChargeOrders(orderClassic, body))
    }
}
