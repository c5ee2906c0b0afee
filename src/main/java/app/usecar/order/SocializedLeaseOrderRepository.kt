/*
 * Forwards lease-order requests to a LeaseOrderApi service: a paged order list, one order's
 * details and log nodes, the charging standards for a service id, and an audit submission. Each
 * method runs its service call through executeResponse inside safeApiCall, both inherited from
 * ApiRepository, and hands back the UiResult; only getOrderList changes its input first.
 */
package app.usecar.order

import app.dispatch.api.LeaseOrderApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.usecar.ChargingStandardBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean

/**
 *
 * Descï¼šç¤¾ä¼šåŒ–è½¦è¾†ç§Ÿèµè®¢å•ç›¸å…³æ•°æ®ä»“åº“
 */
class SocializedLeaseOrderRepository(private val service: LeaseOrderApi) : ApiRepository() {


    /**
     * å¯æ´¾è½¦è®¢å•åˆ—è¡¨
     */
    suspend fun getOrderList(
        type: String,
        body: MutableMap<String, Any>
    ): UiResult<CommPagingBean<OrderDataBean>> {
        // This modifies the caller's map: any earlier value under orderClassify is replaced, and a
        // map reused for a later call still holds this type.
        body["orderClassify"] = type
        return safeApiCall({
            executeResponse(service.queryLeaseOrderList(body))
        })
    }

    /**
     * è·å–è®¢å•è¯¦æƒ…ä¿¡æ¯
     */
    suspend fun getOrderDetails(orderId: Long): UiResult<OrderDetailsBean> {
        return safeApiCall({
            executeResponse(service.getLeaseOrderDetails(orderId))
        })
    }

    /**
     * è·å–è®¢å•æµç¨‹èŠ‚ç‚¹åˆ—è¡¨
     */
    suspend fun getOrderFlowNodeList(
        orderId: Long,
    ): UiResult<List<SocialLeasingOrderNodeBean>> {
        return safeApiCall({
            // The node list comes from getLeaseOrderLogs, keyed by the same orderId as
            // getOrderDetails.
            executeResponse(service.getLeaseOrderLogs(orderId))
        })
    }

    /**
     * è·å–æœåŠ¡è®¡è´¹å‡†åˆ™åˆ—è¡¨
     */
    suspend fun getServiceChargingStandardList(
        serviceId: String
    ): UiResult<List<ChargingStandardBean>> {
        return safeApiCall({
            executeResponse(service.getChargingStandards(serviceId))
        })
    }

    /**
     * è®¢å•å®¡æ ¸
     */
    suspend fun orderReview(body: MutableMap<String, Any>): UiResult<Any> {
        return safeApiCall({
            executeResponse(service.auditLeaseOrder(body))
        })
    }
}
