/*
 * Fetches the leave-out range and leave type dictionaries and a recommendation list, each returned
 * as a UiResult. The two dictionary requests differ only in the key they pass to the inherited
 * commonBaseDictionaryLookup.
 */
package com.zalterix.vehicle.model.repository

import app.leave.api.LeaveApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.RecommendBean
import com.zalterix.vehicle.model.bean.UiResult

class RecommendRepository(private val dataServiceDriver: LeaveApi) : ApiRepository() {
    /**
     * 外出范围字典
     */
    suspend fun requestLeaveOutRang(): UiResult<BaseDictionaryLookupBean> {
        return commonBaseDictionaryLookup("DICT_EMPLOYEE_OUT_RANGE")
    }

    /**
     * 请假类型字典
     * */
    suspend fun requestLeaveType(): UiResult<BaseDictionaryLookupBean> {
        return commonBaseDictionaryLookup("DICT_EMPLOYEE_LEAVE_TYPE")
    }

    /**
     * 获取推荐
     */
    suspend fun requestRecommendList(): UiResult<List<RecommendBean>> {
        // The list request goes through LeaveApi and is wrapped in the inherited safeApiCall with
        // the fixed message 获取失败.
        return safeApiCall(
            call = {
                dataServiceDriver.getRecommendList().executeResponse()
            },
            errorMessage = "获取失败"
        )
    }
}
