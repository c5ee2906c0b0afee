/*
 * Exposes the four punch-in calls to callers. Each one runs the Retrofit call inside safeApiCall,
 * passes its NetResponseBean to executeResponse and returns the UiResult that comes back, handing
 * the params map through unchanged.
 */
package app.attendance

import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.attendance.PunchInRecordsBean
import com.zalterix.vehicle.model.bean.attendance.PunchInRulesBean
import com.zalterix.vehicle.model.bean.attendance.PunchInStatisticsBean
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * Punch-in requests; every call goes through safeApiCall and hands back a UiResult.
 */
class AttendanceRepository(private val api: AttendanceApi) : ApiRepository() {

    /**
     * The network call and executeResponse both run inside the block given to safeApiCall, so
     * safeApiCall sees any exception that either one throws.
     */
    suspend fun savePunchIn(params: MutableMap<String, Any?>): UiResult<Any> =
        safeApiCall { executeResponse(api.savePunchIn(params)) }

    suspend fun queryPunchInRules(params: MutableMap<String, Any?>): UiResult<PunchInRulesBean> =
        safeApiCall { executeResponse(api.queryPunchInRules(params)) }

    suspend fun queryPunchInRecords(params: MutableMap<String, Any?>): UiResult<CommPagingBean<PunchInRecordsBean>> =
        safeApiCall { executeResponse(api.queryPunchInRecords(params)) }

    suspend fun queryPunchInStatistics(params: MutableMap<String, Any?>): UiResult<CommPagingBean<PunchInStatisticsBean>> =
        safeApiCall { executeResponse(api.queryPunchInStatistics(params)) }
}
