package com.zalterix.vehicle.model.repository

import app.lease.api.SocialLeasingApi
import net.BaseRepository
import app.net.api.DispatchApi2

/**
 * Only socializedLeasingOrderAudit calls socialLeasingService; every other method goes through
 * service. Each method passes the raw response to executeResponse inside safeApiCall.
 */
class OrderRepository(
    private val service: DispatchApi2,
    private val socialLeasingService: SocialLeasingApi,
) : BaseRepository() {

    /**
     * 发起发车
     */
    suspend fun orderDeparture(body: MutableMap<String, Any>) = safeApiCall {
        val response = service.startOrderOff(body)
        executeResponse(response)
    }

    /**
     * 查询司机是否有下一个待执行的工单
     */
    suspend fun queryDriverHasNextOrder(driverUserId: String?, map: MutableMap<String, Any>) = safeApiCall {
        // driverUserId is nullable and is passed on unchecked, so a null id reaches hasWaitTask as
        // is.
        val response = service.hasWaitTask(driverUserId,map)
        executeResponse(response)
    }



    /**
     *  客户网点信息(上一工单未还钥匙网点)
     */
    suspend fun queryPreviousOrderKeyholeInfo(map: MutableMap<String,Any>) = safeApiCall {
        val response = service.getNoReturnKeyInfo(map)
        executeResponse(response)
    }

    /**
     * 社会化租赁-工单审核
     */
    suspend fun socializedLeasingOrderAudit(params:MutableMap<String,Any>) = safeApiCall {
        val response = socialLeasingService.auditLeaseOrder(params)
        executeResponse(response)
    }

    /**
     * 用车工单-发车前变更 -修改工单信息
     */
    suspend fun useCarOrderDeliveryBeforeEdit(orderId:Long,params:MutableMap<String,Any>) = safeApiCall {
        val response = service.editBeforeDelivery(orderId,params)
        executeResponse(response)
    }

    /**
     * 使用上一单的用车钥匙
     */
    suspend fun useLastOrderKey(body: MutableMap<String,Any>) = safeApiCall {
        val response = service.shareKey(body)
        executeResponse(response)
    }


}
