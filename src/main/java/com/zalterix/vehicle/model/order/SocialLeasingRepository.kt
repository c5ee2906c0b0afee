/*
 * Exposes the social leasing order calls as suspend functions, each forwarding its arguments to
 * one SocialLeasingApi method wrapped in executeResponse and then safeApiCall from ApiRepository.
 * Every method builds the same second argument for safeApiCall, a string resolved from
 * R.string.default_error_message, and returns the wrapped outcome as a UiResult. The class holds
 * no state beyond the injected service, so the calls need no particular order and can run
 * independently.
 */
package com.zalterix.vehicle.model.order

import app.lease.api.SocialLeasingApi
import app.net.api.ApiRepository
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyDetailsBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanySourceBean
import com.zalterix.vehicle.model.socialleasing.OrderLeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean

/**
 * 社会租赁接口类
 */
class SocialLeasingRepository(private val socialLeasingService: SocialLeasingApi) : ApiRepository() {

    /**
     * 获取可服务的租赁公司列表
     */
    suspend fun getAllLeasingCompanyList(params: Map<String, Any>): UiResult<List<LeasingCompanyBean>> {
        // Only this call copies params with toMutableMap, so the service gets a new mutable map
        // rather than the caller's read-only one; the other map-taking methods pass params
        // unchanged.
        return safeApiCall(call = { executeResponse(socialLeasingService.getAllLeasingCompanyList(params.toMutableMap())) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 选定租赁公司
     */
    suspend fun setOrderServiceCompany(params: Map<String, Any>): UiResult<Boolean> {
        // Selecting a company goes through selectLeaseUnit; the map is passed as given and the
        // Boolean outcome comes back inside UiResult.
        return safeApiCall(call = { executeResponse(socialLeasingService.selectLeaseUnit(params)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 安排订单司机
     */
    suspend fun arrangeOrderDriver(params: Map<String, Any>): UiResult<Boolean> {
        return safeApiCall(call = { executeResponse(socialLeasingService.arrangeDriver(params)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 根据订单ID查询订单服务的租赁公司列表
     */
    suspend fun getOrderServiceCompanyList(orderId: Long): UiResult<List<OrderLeasingCompanyBean>> {
        // The same order id feeds two different queries here and below:
        // queryThirdGrabRecordsByOrder yields OrderLeasingCompanyBean items, while
        // queryThirdGrabOrderCompanies yields GrabOrderCompanyBean items.
        return safeApiCall(call = { executeResponse(socialLeasingService.queryThirdGrabRecordsByOrder(orderId)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 根据订单ID查询租赁抢单公司
     */
    suspend fun getLeasingCompanyGrabOrderRecords(orderId: Long): UiResult<List<GrabOrderCompanyBean>> {
        return safeApiCall(call = { executeResponse(socialLeasingService.queryThirdGrabOrderCompanies(orderId)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 获取租赁状态节点列表
     */
    suspend fun getOrderNodeList(orderId: Long): UiResult<List<SocialLeasingOrderNodeBean>> {
        return safeApiCall(call = { executeResponse(socialLeasingService.getLeaseOrderLogs(orderId)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 获取租赁公司详情
     */
    suspend fun getLeasingCompanyDetails(leasingCompanyId: String): UiResult<LeasingCompanyDetailsBean> {
        // Unlike the order queries, which take a Long order id, the company details and evaluation
        // lookups take String ids.
        return safeApiCall(call = { executeResponse(socialLeasingService.getLeasingCompanyDetails(leasingCompanyId)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 获取租赁公司评价信息
     */
    suspend fun getLeasingCompanyEvaluationInfo(serviceId: String): UiResult<LeasingCompanySourceBean> {
        return safeApiCall(call = { executeResponse(socialLeasingService.queryLeaseEvalByService(serviceId)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }

    /**
     * 服务提供评价接口
     */
    suspend fun orderEvaluation(params: Map<String, Any>): UiResult<Any> {
        // The result type is UiResult<Any>, so callers get no typed payload from this call.
        return safeApiCall(call = { executeResponse(socialLeasingService.addLeaseEval(params)) },
            ResourceUtils.ColorResolver.getString(R.string.default_error_message))
    }
}
