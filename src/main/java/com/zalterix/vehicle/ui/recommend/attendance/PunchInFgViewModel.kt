/*
 * Drives an attendance punch-in screen. It loads the employee's punch-in rules and submits a
 * punch-in record, uploading an optional photo first. queryPunchInRules caches the rules in
 * punchInRules. submitPunchIn reads its ruleId from that cache, along with location and
 * locationTude, which callers set beforehand; if the rules query has not finished before a submit,
 * ruleId goes out as null. An upload failure and the save outcome both land on result, while rule
 * loading reports on rulesResult.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import app.util.DateUtil as DateUtils
import app.util.ImageFileUtils as FileUtils
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.attendance.PunchInConfigBean
import com.zalterix.vehicle.model.bean.attendance.PunchInRuleItemBody
import com.zalterix.vehicle.model.bean.attendance.PunchInRulesBean
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import app.attendance.AttendanceRepository
import java.io.File

class PunchInFgViewModel(
    private val attendanceRepo: AttendanceRepository
) : BaseViewModel() {

    /**
     * Carries a punch-in outcome: the saved data on success, or an error message from either the
     * photo upload or the save request.
     */
    private val mutableResult = MutableLiveData<ResultState<Any>>()
    val result: LiveData<ResultState<Any>>
        get() = mutableResult

    private val mutableRulesResult = MutableLiveData<ResultState<PunchInRulesBean>>()
    val rulesResult: LiveData<ResultState<PunchInRulesBean>>
        get() = mutableRulesResult

    /**
     * Set by the caller before submitting; sent unchanged as clockInLocation and
     * clockInLocationTude.
     */
    var location: String? = null
    var locationTude: String? = null

    /**
     * Filled only by a successful queryPunchInRules and null until then.
     */
    var punchInRules: PunchInRulesBean? = null

    var ruleItem: PunchInRuleItemBody? = null

    /**
     * With a null or empty photo path, submits at once with a null file key. Otherwise it uploads
     * the photo as a single attachment and submits only after the upload returns its key.
     */
    fun punchIn(punchInInfo: PunchInConfigBean, ruleItemInfo: PunchInRuleItemBody?) {
        if (punchInInfo.punchInPhoto.isNullOrEmpty()) {
            submitPunchIn(punchInInfo, null, ruleItemInfo)
        } else {
            val list = ArrayList<IAttachment>()
            val fileName: String = File(punchInInfo.punchInPhoto).name
            val fileSuffix = FileUtils.getFileSuffix(punchInInfo.punchInPhoto)
            val fileEntity = AttachmentFileEntity(
                fileName, punchInInfo.punchInPhoto!!, "",
                fileSuffix
            )
            list.add(fileEntity)
            // On upload failure, posts to result and never calls the save. On success, passes the
            // returned value on as clockInFileSign.
            uploadAttachment("official", list,
                { error ->
                    mutableResult.postValue(ResultState(errorMessage = error))
                },
                { it ->
                    submitPunchIn(punchInInfo, it, ruleItemInfo)
                })
        }
    }

    fun submitPunchIn(
        punchInInfo: PunchInConfigBean,
        fileSign: String?,
        ruleItemInfo: PunchInRuleItemBody?
    ) {
        // Outcomes use postValue so they can be delivered from this background coroutine.
        launchOnIO {
            val params: MutableMap<String, Any?> = java.util.HashMap()
            params["id"] = ruleItemInfo?.id
            params["ruleId"] = punchInRules?.ruleId
            params["userId"] = UserSession.getUserBean()?.userId
            params["employeeCode"] = UserSession.getUserBean()?.employeeCode
            params["attendanceDay"] = ruleItemInfo?.attendanceDay
            params["clockInTime"] = ruleItemInfo?.clockInTimeStr
            /** 打卡时间 */
            params["actualClockInTime"] = DateUtils.formatDateHourMinute(punchInInfo.currentTime)
            params["clockInLocation"] = location
            params["clockInLocationTude"] = locationTude
            // Range type 2 overrides the status: punchInRangeType 2 with punchInStatus 1 still
            // sends clockInStatus 5, while any other range type sends punchInStatus as given.
            if (punchInInfo.punchInRangeType == 2) {
                params["clockInStatus"] = 5
            }else{
                params["clockInStatus"] = punchInInfo.punchInStatus
            }

            params["clockInFlag"] = punchInInfo.punchInType
            /** 打卡凭证 文件key */
            params["clockInFileSign"] = fileSign
            /** 打卡描述 */
            params["clockInRemark"] = punchInInfo.remark

            // A Loading result posts nothing, so observers only ever see success or error.
            when(val result = attendanceRepo.savePunchIn(params)){
                is UiResult.Success -> {
                    mutableResult.postValue(ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    mutableResult.postValue(ResultState(errorMessage = result.exception.message))
                }
                is UiResult.Loading -> {}
            }
        }
    }

    fun queryPunchInRules() {
        launchOnIO {
            val params: MutableMap<String, Any?> = java.util.HashMap()
            params["employeeCode"] = UserSession.getEmployeeCode();
            when(val result = attendanceRepo.queryPunchInRules(params)){
                is UiResult.Success -> {
                    // The cache is written before posting, so an observer reacting to rulesResult
                    // already finds punchInRules set.
                    punchInRules = result.data
                    mutableRulesResult.postValue(
                        ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    mutableRulesResult.postValue(ResultState(
                        errorMessage = result.exception.message))
                }
                is UiResult.Loading -> {}
            }
        }
    }

}
