/*
 * Loads one page of drivers for a vehicle order and publishes it through result. Callers set
 * orderNo, tab and keyword before calling fetchPage. Each call builds a query map from those
 * fields and the logged-in user's enterprise data, then passes it to the repository. The outcome
 * is posted to the LiveData as either page data or an error message.
 */
package com.zalterix.vehicle.ui.comm.driver

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.driver.DriverRepository
import app.session2.DictCache
import app.session2.UserSession
import app.util3.removeNullValues
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.entity.CommYTabEntity

class SelectedDriversViewModel(driverRepos: DriverRepository) : BaseViewModel() {

    private val repository = driverRepos

    var orderNo: String? = null

    var tab: CommYTabEntity? = null

    private val mutableResult: MutableLiveData<BaseViewModel.ResultState<CommPagingBean<DriverData>>> = MutableLiveData()

    val result: LiveData<BaseViewModel.ResultState<CommPagingBean<DriverData>>> = mutableResult

    var keyword: String? = null

    /**
     * Runs on the IO dispatcher with a fixed page size of 20, and each call posts exactly one
     * ResultState.
     */
    fun fetchPage(pageIndex: Int) {
        launchOnIO {
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["page"] = pageIndex
            paramsMap["rows"] = 20
            //用车单号
            paramsMap["orderNo"] = orderNo

            val keyword = this@SelectedDriversViewModel.keyword
            // The keyword goes out as mobile only when it is all digits, starts with "1" and has
            // at most 11 characters. For example, "1380" is sent as mobile, while a 12-digit
            // "123456789012" or the text "abc" is sent as name.
            if (!keyword.isNullOrEmpty()) {
                if (TextUtils.isDigitsOnly(keyword!!)) {
                    if (keyword!!.startsWith("1")) {
                        if (keyword!!.length <= 11) {
                            paramsMap["mobile"] = keyword
                        } else {
                            paramsMap["name"] = keyword
                        }
                    } else {
                        paramsMap["name"] = keyword
                    }
                } else {
                    paramsMap["name"] = keyword
                }
            }

            // The leaveCenter tab sends the comma-joined values of every attendance status not
            // labelled "正常", or an empty string when the dictionary cache returns null. Any other
            // tab sends its value as dispatchStatusList.
            if (tab?.value == "leaveCenter") {
                paramsMap["attendanceStatusList"] = DictCache.getDriverAttendanceStatus()?.filter {
                    it.labelZhCh != "正常"
                }?.joinToString(",") { it.value } ?: ""
            } else {
                paramsMap["dispatchStatusList"] = tab?.value
            }

            val profile = UserSession.getLoginBean()

            // The enterprise, department and tenant fields are added only when both the login bean
            // and its additionalInformation are present.
            if (profile != null) {
                val additionalInformation = profile.additionalInformation
                if (additionalInformation != null) {
                    paramsMap["enterpriseCode"] = additionalInformation.enterpriseCode
                    paramsMap["deptCode"] = additionalInformation.deptCode
                    paramsMap["tenantId"] = additionalInformation.tenantId
                }
            }

            paramsMap["ifNeedCount"] = true

            val removeNullValuesMap = paramsMap.removeNullValues()

            val listResult = repository.getDriverList(removeNullValuesMap as Map<String, Any>)

            // The Error branch posts the exception message, which may be null.
            when(listResult) {
                is UiResult.Success -> {
                    val result = listResult.data
                    mutableResult.postValue(
                        BaseViewModel.ResultState(
                            data = result
                        )
                    )
                }
                is UiResult.Error -> mutableResult.postValue(
                    BaseViewModel.ResultState(
                        errorMessage = listResult.exception.message
                    )
                )
            }
        }
    }
}
