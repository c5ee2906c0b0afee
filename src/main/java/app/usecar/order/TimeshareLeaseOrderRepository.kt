/*
 * Exposes three suspend calls on the periodic lease order API: a paged order list filtered by
 * classification, one order's details by id, and an order review. Each passes the service response
 * through executeResponse inside safeApiCall, both inherited from ApiRepository, and returns a
 * UiResult.
 */
package app.usecar.order

import app.dispatch.api.PeriodicLeaseOrderApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

class TimeshareLeaseOrderRepository
constructor(private val service: PeriodicLeaseOrderApi) : ApiRepository() {

    /**
     * 分时租赁订单列表
     */
    suspend fun getOrderList(type: String, body: MutableMap<String, Any>): UiResult<CommPagingBean<OrderDataBean>> {
        // Mutates the caller's map: orderClassify is set or overwritten with type before the
        // request is sent.
        body["orderClassify"] = type

        return safeApiCall {
            executeResponse(service.queryPeriodicLeaseOrderList(body))
        }
    }

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetails(orderId: Long): UiResult<OrderDetailsBean> {
        return safeApiCall {
            executeResponse(service.getPeriodicLeaseOrder(orderId))
        }
    }

    /**
     * 订单评价
     */
    suspend fun orderReview(body: MutableMap<String, Any>): UiResult<Any?> {
        return safeApiCall {
            executeResponse(service.reviewPeriodicLeaseOrder(body))
        }
    }
}
