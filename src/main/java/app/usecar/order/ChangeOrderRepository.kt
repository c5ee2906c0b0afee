/*
 * Fetches change-order details and paged lists, and submits change-order reviews, through
 * DispatchOrderModifyApi. Each suspend call runs the service request through executeResponse
 * inside safeApiCall, both from ApiRepository, and returns a UiResult.
 */
package app.usecar.order

import app.dispatch.api.DispatchOrderModifyApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean

class ChangeOrderRepository(private val service: DispatchOrderModifyApi) : ApiRepository() {

    /**
     *  Api:获取变更订单详情
     */
    suspend fun getChangeOrderDetails(changeOrderId: Long): UiResult<OrderChangeDetailsBean> =
        safeApiCall { executeResponse(service.getOrderModifyDetails(changeOrderId)) }

    /**
     *  Api: 获取变更订单列表
     */
    suspend fun getOrderList(
        type: String,
        body: Map<String?, Any?>
    ): UiResult<CommPagingBean<OrderDataBean>> =
        safeApiCall { executeResponse(service.modifyOrderByType(type, body)) }

    /**
     *  Api:变更单审核
     */
    suspend fun changeOrderReview(body: Map<String?, Any?>): UiResult<Any> = safeApiCall {
        // The review body map is forwarded to auditOrderModify as is; the result carries no typed
        // payload.
        executeResponse(service.auditOrderModify(body))
    }
}
