/*
 * Declares the suspend Retrofit calls for saving a punch-in and for reading rules, paged records
 * and paged statistics, all under basePath. AttendanceRepository wraps each one.
 */
package app.attendance

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.attendance.PunchInRecordsBean
import com.zalterix.vehicle.model.bean.attendance.PunchInRulesBean
import com.zalterix.vehicle.model.bean.attendance.PunchInStatisticsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Punch-in (attendance) service of the employee app.
 */
interface AttendanceApi {
    companion object {
        /**
         * Because basePath is const, it can be spliced into the annotation paths below at compile
         * time.
         */
        const val basePath = "user/employeeAttendance"
    }

    /**
     * Here the map is serialized as the request body, while the three reads below send their maps
     * as query parameters.
     */
    @POST("$basePath/clockIn")
    suspend fun savePunchIn(@Body params: MutableMap<String, Any?>): NetResponseBean<Any>

    @GET("$basePath/rules")
    suspend fun queryPunchInRules(@QueryMap params: MutableMap<String, Any?>): NetResponseBean<PunchInRulesBean>

    @GET("$basePath/records")
    suspend fun queryPunchInRecords(@QueryMap params: MutableMap<String, Any?>): NetResponseBean<CommPagingBean<PunchInRecordsBean>>

    @GET("$basePath/statistics")
    suspend fun queryPunchInStatistics(@QueryMap params: MutableMap<String, Any?>): NetResponseBean<CommPagingBean<PunchInStatisticsBean>>
}
