/*
 * Loads an employee's attendance data for a statistics screen: punch-in records for a given date
 * string and a monthly statistics summary. Each query reads the employee code and tenant id from
 * UserSession and calls AttendanceRepository on a background coroutine. It then posts either the
 * data or the error message to its own LiveData, and loading states post nothing. The last
 * requested year and month are kept in fields.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.attendance.PunchInRecordsBean
import com.zalterix.vehicle.model.bean.attendance.PunchInStatisticsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.attendance.AttendanceRepository

class PunchInStatisticsViewModel(
    private val attendanceRepo: AttendanceRepository
) : BaseViewModel() {

    private val mutableStatistics = MutableLiveData<ResultState<CommPagingBean<PunchInStatisticsBean>>>()
    val statistics: LiveData<ResultState<CommPagingBean<PunchInStatisticsBean>>>
        get() = mutableStatistics

    private val mutableRecords = MutableLiveData<ResultState<CommPagingBean<PunchInRecordsBean>>>()
    val records: LiveData<ResultState<CommPagingBean<PunchInRecordsBean>>>
        get() = mutableRecords

    /**
     * Hold the year and month of the latest statistics request; both stay 0 until
     * queryPunchInStatistics has run.
     */
    var year = 0
    var month = 0
    /**
     * Fetches only the first page of up to 30 records; nothing here requests later pages.
     */
    fun queryPunchInRecords(curDate: String) {
        launchOnIO {
            val params: MutableMap<String, Any?> = java.util.HashMap()
            /** 当前页 */
            params["pageNo"] = 1
            /** 每页数量 */
            params["pageSize"] = 30
            params["employeeCode"] = UserSession.getEmployeeCode()
            params["tenantId"] = UserSession.getUserBean()?.tenantId
            params["queryTime"] = curDate
            when(val result = attendanceRepo.queryPunchInRecords(params)){
                is UiResult.Success -> {
                    mutableRecords.postValue(
                        ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    mutableRecords.postValue(ResultState(
                        errorMessage = result.exception.message))
                }
                is UiResult.Loading -> {}
            }
        }
    }


    /**
     * Pages with the keys page and rows rather than the records query's pageNo and pageSize,
     * asking for one page of up to 31 rows.
     */
    fun queryPunchInStatistics(year: Int, month: Int) {
        launchOnIO {
            // The fields are assigned inside the coroutine, so they change when it starts running,
            // not at the moment of the call.
            this@PunchInStatisticsViewModel.year = year
            this@PunchInStatisticsViewModel.month = month
            val params: MutableMap<String, Any?> = java.util.HashMap()
            params["page"] = 1
            params["rows"] = 31
            params["employeeCode"] = UserSession.getEmployeeCode()
            params["year"] = year
            params["month"] = month
            params["tenantId"] = UserSession.getUserBean()?.tenantId
            when(val result = attendanceRepo.queryPunchInStatistics(params)){
                is UiResult.Success -> {
                    mutableStatistics.postValue(ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    mutableStatistics.postValue(
                        ResultState(errorMessage = result.exception.message))
                }
                is UiResult.Loading -> {}
            }
        }
    }


}
