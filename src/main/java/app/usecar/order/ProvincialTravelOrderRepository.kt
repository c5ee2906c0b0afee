/*
 * Wraps calls on an UnimpededApi service: a paged order list chosen by type, a pending count, and
 * two calls that forward a caller-built map body. Each method runs its service call through
 * executeResponse inside a lambda given to safeApiCall, both inherited from ApiRepository, and
 * returns the resulting UiResult; only the injected service is shared.
 */
package app.usecar.order

import app.net.api.UnimpededApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

class ProvincialTravelOrderRepository(private val service: UnimpededApi) : ApiRepository() {

    suspend fun getOrderList(
        type: String,
        body: MutableMap<String, Any>
    ): UiResult<CommPagingBean<OrderDataBean>> {
        return safeApiCall({
            // Here type goes to the service as its own argument and body is left unchanged, unlike
            // the lease repository's getOrderList, which writes type into the map.
            executeResponse(service.submitUnimpededByType(type, body))
        })
    }

    /**
     * 获取待处理订单数量
     *
     */
    suspend fun getPendingOrderCount(): UiResult<Int> {
        return safeApiCall({
            executeResponse(service.getUnimpededOnHandCount())
        })
    }

    suspend fun guaranteeingAcceptance(
        body: MutableMap<String, Any>
    ): UiResult<Any> {
        return safeApiCall({
            executeResponse(service.confirmSafeguardAssign(body))
        })
    }

    suspend fun guaranteeingReject(
        body: MutableMap<String, Any>
    ): UiResult<Any> {
        return safeApiCall({
            executeResponse(service.rejectSafeguard(body))
        })
    }

}
