/*
 * Loads unit data from EnterpriseUnitApi for three uses: units for an application, units that
 * dispatch cars, and a general unit list. Each method passes the caller's parameter map unchanged
 * to its endpoint. Each wraps the call in the inherited safeApiCall with the same error message
 * 获取失败 and returns a UiResult of UnitBean.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.EnterpriseUnitApi
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UnitBean

class UnitRepository(private val service: EnterpriseUnitApi) : ApiRepository() {

    /**
     * 申请单位
     *
     * @return UnitBean
     */
    suspend fun getAcrossUnitApplyList(params: MutableMap<String, Any?>): UiResult<UnitBean> {
        return safeApiCall(
            call = { service.getCurrentApplyCoveragePages(params).executeResponse() },
            errorMessage = "获取失败"
        )
    }


    /**
     * 派车单位
     *
     * @return UnitBean
     */
    suspend fun getAcrossUnitsDispatchCarUnit(params: MutableMap<String, Any?>): UiResult<UnitBean> {
        return safeApiCall(
            call = { service.getAssignCoveragePages(params).executeResponse() },
            errorMessage = "获取失败"
        )
    }

    /**
     * 单位列表
     *
     * @return UnitBean
     */
    suspend fun getUnitList(params: MutableMap<String, Any?>): UiResult<UnitBean> {
        // Only the endpoint differs from the two methods above.
        return safeApiCall(
            call = { service.queryEnterprisePages(params).executeResponse() },
            errorMessage = "获取失败"
        )
    }
}
