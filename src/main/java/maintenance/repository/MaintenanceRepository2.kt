/*
 * Wraps the maintenance endpoints of MaintenanceApi for service providers, provider rates and
 * maintenance orders, and returns each result as a UiResult. Every method forwards its arguments
 * to one MaintenanceApi call, passes that call's response to executeResponse, and runs the whole
 * step inside safeApiCall; both helpers are inherited from ApiRepository. The only state is the
 * injected wbService, so the methods share nothing and may be called in any order.
 */
package maintenance.repository

import app.maintenance2.MaintenanceApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDataBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.maintenance.MaintenanceCompanyOfferBean
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * wbService is the sole dependency, so supplying a different MaintenanceApi changes every call
 * below.
 */
class MaintenanceRepository2(private val wbService: MaintenanceApi) : ApiRepository() {

    /**
     * 获取服务商列表
     * @param params
     * @return UiResult<List<MaintenanceCompanyBean>>
     */
    suspend fun getMaintenanceCompanyList(params: Map<String, Any?>): UiResult<List<MaintenanceCompanyBean>> {
        // The params map goes to getServicerList unchanged, including any null values, since the
        // map type allows them.
        return safeApiCall { executeResponse(wbService.getServicerList(params)) }
    }

    /**
     * 获取服务商报价
     * @param params
     * @return UiResult<List<MaintenanceCompanyOfferBean>>
     */
    suspend fun getServiceDiscountRate(params: Map<String, Any?>): UiResult<List<MaintenanceCompanyOfferBean>> {
        return safeApiCall { executeResponse(wbService.getServicerRates(params)) }
    }

    /**
     * 获取保养订单
     *
     * @param type
     * @param body
     * @return UiResult<CommPagingBean<MaintenanceDataBean>>
     */
    suspend fun getMaintenanceOrderList(
        type: String, body: Map<String, Any?>
    ): UiResult<CommPagingBean<MaintenanceDataBean>> {
        // type is sent as a separate argument beside body, and the result comes back paged in
        // CommPagingBean rather than as a plain list.
        return safeApiCall { executeResponse(wbService.getMaintenanceOrders(type, body)) }
    }

    /**
     * 获取保养订单详情
     *
     * @param id
     * @return UiResult<MaintenanceDetailsBean>
     */
    suspend fun getMaintenanceOrderDetails(id: String): UiResult<MaintenanceDetailsBean> {
        // The String id is bound by name to mainOrderId, whereas edit and cancel take a Long id.
        return safeApiCall { executeResponse(wbService.getOrderDetails(mainOrderId = id)) }
    }

    /**
     * 订单编辑
     * @param id
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun maintenanceOrderEdit(id: Long, params: Map<String, Any?>): UiResult<Any> {
        // Named arguments keep params and id matched to editOrder's parameters even though this
        // method lists id first.
        return safeApiCall { executeResponse(wbService.editOrder(params = params, id = id)) }
    }

    /**
     * 保养申请订单审核
     *
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun maintenanceOrderReview(params: Map<String, Any?>): UiResult<Any> {
        return safeApiCall { executeResponse(wbService.reviewOrder(params)) }
    }

    /**
     * 保养单确认保养完成
     *
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun maintenanceOrderConfirmReview(params: Map<String, Any?>): UiResult<Any> {
        // Confirming completion uses affirmMaintainAudit, a different endpoint from the
        // reviewOrder call used for the application review.
        return safeApiCall { executeResponse(wbService.affirmMaintainAudit(params)) }
    }

    /**
     * 删除当前的保养订单
     *
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun deleteMaintenanceOrder(params: Map<String, Any?>): UiResult<Any> {
        return safeApiCall { executeResponse(wbService.deleteOrder(params = params)) }
    }

    /**
     * 订单业务-完成服务接口
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun completeMaintenanceOrder(params: Map<String, Any?>): UiResult<Any> {
        return safeApiCall { executeResponse(wbService.finishOrder(params = params)) }
    }

    /**
     * 订单业务-取消订单
     * @param id
     *
     * @return UiResult<Any>
     */
    suspend fun cancelMaintenanceOrder(id: Long): UiResult<Any> {
        // Cancelling sends only the order id, with no params map.
        return safeApiCall { executeResponse(wbService.cancelOrder(id = id)) }
    }

    /**
     * 申请保养
     * @param params
     *
     * @return UiResult<Any>
     */
    suspend fun orderStartMaintenance(params: Map<String, Any?>): UiResult<Any> {
        return safeApiCall { executeResponse(wbService.startMaintain(params = params)) }
    }


}
