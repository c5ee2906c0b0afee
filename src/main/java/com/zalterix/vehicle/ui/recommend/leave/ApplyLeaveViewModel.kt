/*
 * Backs a leave-application screen by holding the repository's form rows and reporting results
 * through LiveData and an ObservableBoolean. When the time range changes, it asks the repository
 * for the number of leave days and, if that number is non-zero, loads the approval chain. The
 * screen feeds back the chosen auditor and the copy recipients for each flow element. commitLeave
 * validates the form first, then builds a request body from the rows, the session user and the
 * copy recipients and posts the outcome. Both reset and onCleared clear the same shared rows.
 */
package com.zalterix.vehicle.ui.recommend.leave

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.Cc
import com.zalterix.vehicle.model.body.CcParamList
import com.zalterix.vehicle.model.body.LeaveCommitRequestBody
import com.zalterix.vehicle.model.body.NextAuditor
import com.zalterix.vehicle.model.repository.LeaveRepository
import app.cardholder.RowType
import app.session2.DictCache
import app.session2.UserSession
import app.util.DateTimeUtil
import java.util.Date

class ApplyLeaveViewModel(private val leave: LeaveRepository) : BaseViewModel() {
    val leaveForm = leave.requestLeaveUI()
    val leaveType = leave.leaveTypeRowData
    val leaveReason = leave.leaveReasonData
    val rangeRow = leave.ourRangeData
    val leaveDays = leave.leaveDays
    /**
     * Stays true until a reviewer list loads; it turns true again when the calculated days are
     * zero or on reset.
     */
    val enableProcessHint = ObservableBoolean(true)
    val errorMessageData = MutableLiveData<String>()
    val leaveDaysLiveData = MutableLiveData<Float>()
    val commitLeaveLiveData = MutableLiveData<ResultState<LeaveDetailBean>>()
    val auditorLiveData = MutableLiveData<ResultState<MutableList<ProcessTaskNodeBean>>>()
    val startTimeLiveData = MutableLiveData<String?>()
    val endTimeLiveData = MutableLiveData<String?>()
    /**
     * Copy recipients keyed by flow element id, with one list per element; commitLeave turns each
     * entry into one CcParamList.
     */
    val ccUsers = HashMap<String, ArrayList<CandidateUser>>()
    var keyCodes: List<KeyCode>? = DictCache.getEmployeeLeaveType() //请假类型列表
    var selectedAuditor: CandidateUser? = null

    init {
        // Labels come from the out-range dictionary in fetchKeyCodes, not from keyCodes; if the
        // dictionary returns null, textList is null.
        rangeRow.textList = fetchKeyCodes()?.map { it.labelZhCh }?.toMutableList() as? ArrayList<String>
    }

    /**
     * Read once when the view model is built, so a later session change is not seen by
     * commitLeave.
     */
    private val currentUser = UserSession.getUserBean()

    /**
     * The first key code is the checked option. Building the list also writes its code into
     * rangeRow.fieldValue.
     */
    fun buildOptions(): List<Option>? {
        // The dictionary is fetched again for each element to find its index, so the checked flag
        // rests on indexOf equality.
        return fetchKeyCodes()?.map {
            val option = Option(
                id = it.id, keyCode = it.keyCode, keyName = it.keyName, label = "", labelZhCh = it.labelZhCh, value = it.labelZhCh,
                text = "", valueCode = it.value, checked = fetchKeyCodes()?.indexOf(it) == 0
            )
            if (option.checked) {
                rangeRow.fieldValue = option.valueCode
            }
            option
        }?.toList()
    }

    //加载审批人列表
    private fun queryReviewers(levelDays: String) {
        val map = HashMap<String, String>()
        map["levelDays"] = levelDays
        // Runs on the IO dispatcher, hence postValue rather than setValue.
        launchOnIO {
            when (val result = leave.getLeaveReviewer(map)) {
                is UiResult.Success -> {
                    // A loaded list hides the process hint; an error leaves the hint as it was.
                    enableProcessHint.set(false)
                    auditorLiveData.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    auditorLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Clears entered content while keeping the row definitions, and drops the chosen auditor and
     * all copy recipients.
     */
    fun reset() {
        enableProcessHint.set(true)
        for (rowSetting in leaveForm.rowSettingList) {
            rowSetting.resetContent()
        }
        leaveType.resetContent()
        leaveReason.resetContent()
        rangeRow.resetContent()
        leaveDays.resetContent()
        selectedAuditor = null
        ccUsers.clear()
    }

    /**
     * Adding the same user twice under one flow element id keeps a single entry, because the
     * contains check uses the user's equality.
     */
    fun addCcUser(flowElementId: String, candidateUser: CandidateUser) {
        val candidateUsers = ccUsers[flowElementId]
        if (candidateUsers == null || candidateUsers.isEmpty()) {
            val list = ArrayList<CandidateUser>()
            if (!list.contains(candidateUser)) {
                list.add(candidateUser)
            }
            ccUsers[flowElementId] = list
        } else if (!candidateUsers.contains(candidateUser)) {
            candidateUsers.add(candidateUser)
            ccUsers[flowElementId] = candidateUsers
        }
    }

    fun onTimeRangeChanged(
        startTime: String, endTime: String
    ) {
        // Both strings are parsed before the empty check, so the start and end fields are echoed
        // back in minute format even when no end is chosen.
        val startDate = Date(DateTimeUtil.parseMinuteMillis(startTime))
        val endDate = Date(DateTimeUtil.parseMinuteMillis(endTime))
        startTimeLiveData.setValue(DateTimeUtil.formatMinute(startDate.time))
        endTimeLiveData.setValue(DateTimeUtil.formatMinute(endDate.time))
        if (endTime.isEmpty()) {
            return
        }
        // Only a start strictly before the end triggers the day calculation; equal times fall into
        // the else branch and clear the end.
        if (startDate.before(endDate)) {
            // Runs on the UI dispatcher, so setValue is used throughout the coroutine.
            launchOnUI {
                val map = HashMap<String, String>()
                map["startTime"] = startTime
                map["endTime"] = endTime
                when (val result = leave.calculateLeaveDays(map)) {
                    is UiResult.Success -> {
                        // The result is treated as a numeric string; "1.5" gives 1.5f in
                        // leaveDaysLiveData and queryReviewers("1.5"), while "0" gives 0f and
                        // takes the rest-time branch.
                        val levelDays = result.data as String?
                        leaveDaysLiveData.setValue(levelDays?.toFloat())
                        if (levelDays?.toFloat() == 0f) {
                            errorMessageData.setValue("休息时间，无需请假")
                            enableProcessHint.set(true)
                            // An empty auditor list clears any chain shown for a previous range.
                            auditorLiveData.setValue(ResultState(data = ArrayList()))

                        } else {
                            queryReviewers(levelDays ?: "")
                        }
                    }

                    is UiResult.Error -> {
                        errorMessageData.setValue(result.exception.message)
                    }
                }
            }
        } else {
            // A reversed range resets the end field, the days and the auditor list together, so no
            // stale values remain.
            endTimeLiveData.setValue("")
            leaveDaysLiveData.setValue(0f)
            auditorLiveData.setValue(ResultState(data = ArrayList()))
            errorMessageData.setValue("开始时间不能小于结束时间")
        }
    }

    /**
     * Supplies the options for rangeRow both for its text list and for buildOptions.
     */
    fun fetchKeyCodes(): List<KeyCode>? {
        return DictCache.getEmployeeOutRange()
    }

    /**
     * Returns true when the form is not ready to submit, after putting the first problem found
     * into errorMessageData. Checks run in order: leave type, each form row, reason, then auditor.
     */
    fun validateForm(): Boolean {
        val typeMissing = leaveType.isRequired && TextUtils.isEmpty(leaveType.contentText)
        if (typeMissing) {
            errorMessageData.setValue("请选择请假类型")
            return true
        }
        for (row in leaveForm.rowSettingList) {
            val rowMissing = row.isRequired && TextUtils.isEmpty(row.contentText)
            if (rowMissing) { //先判空类型决定提示语（行类型判定）
                // An empty required edit row with no hint fails validation without setting a
                // message.
                if (row.rowType == RowType.EDIT || row.rowType == RowType.MULTILINE_EDIT) {
                    if (!TextUtils.isEmpty(row.hint)) {
                        errorMessageData.setValue(row.hint.toString())
                    }
                    return true
                } else if (row.rowType == RowType.SELECTED || row.rowType == RowType.RADIO) {
                    if (row.hint == null) {
                        // With no hint, the message is built from the row title, for example a
                        // prefix followed by the title "Vehicle".
                        errorMessageData.setValue("请选择" + row.title)
                    } else {
                        errorMessageData.setValue(row.hint)
                    }
                    return true
                }
            }
        }
        val reasonMissing = leaveReason.isRequired && TextUtils.isEmpty(leaveReason.contentText) //再判申请事由多行编辑框（固定“请输入请假事由”）
        if (reasonMissing) {
            errorMessageData.setValue("请输入请假事由")
            return true
        }

        if (selectedAuditor == null) {
            errorMessageData.setValue("审核人不能为空")
            return true
        }
        return false
    }

    //提交请假申请
    fun commitLeave() {
        if (validateForm()) {
            return
        }
        // Fixed apply-source code sent with every commit.
        val sourceType = "1"
        val areaCode = currentUser?.areaCode
        // One CcParamList per flow element, each carrying all recipients chosen for that element.
        val ccParams = ArrayList<CcParamList>(ccUsers.size)
        for (entry in ccUsers.entries) {
            val ccs = entry.value.map { candidateUser ->
                (Cc(candidateUser.userId, candidateUser.name, candidateUser.mobile))
            }.toMutableList()
            ccParams.add(CcParamList(entry.key, ccs))
        }
        val nextAuditor = selectedAuditor?.let { NextAuditor(it.mobile, it.name, it.userId) }
        val leaveDays = this.leaveDays.contentText ?: ""
        val reason = leaveReason.contentText ?: ""
        // Type and place codes are parsed to Int; a missing or non-numeric value is sent as null.
        val leaveType = leaveType.fieldValue?.let { it.toIntOrNull() }
        val enterpriseCode = currentUser?.enterpriseCode
        val place = rangeRow.fieldValue?.let { it.toIntOrNull() }
        val deptCode = currentUser?.deptCode
        val employeeCode = currentUser?.employeeCode
        val tenantId = currentUser?.tenantId.toString()
        val body = LeaveCommitRequestBody(
            areaCode = areaCode,
            applySource = sourceType,
            ccParamList = ccParams,
            leaveDays = leaveDays,
            deptCode = deptCode,
            employeeCode = employeeCode,
            endTime = "",
            enterpriseCode = enterpriseCode,
            reason = reason,
            leaveType = leaveType,
            nextAuditor = nextAuditor,
            place = place,
            startTime = "",
            tenantId = tenantId
        )
        // Start and end times are read by position from the first two form rows, so reordering
        // rowSettingList changes which values are sent.
        for ((i, rowSetting) in leaveForm.rowSettingList.withIndex()) {
            if (i == 0) {
                val start = rowSetting.contentText
                body.startTime = start ?: ""
            } else if (i == 1) {
                val end = rowSetting.contentText
                body.endTime = end ?: ""
            }
        }
        launchOnIO {
            // The loading state is posted before the request so that the screen can show progress;
            // the success state clears it.
            commitLeaveLiveData.postValue(ResultState(isLoading = true))
            when (val result = leave.requestCommitLeave(body)) {
                is UiResult.Success -> {
                    commitLeaveLiveData.postValue(ResultState(isLoading = false, data = result.data))
                }

                is UiResult.Error -> {
                    commitLeaveLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Of the nodes flagged changeCandidateUsers, the last one with any users wins, and its first
     * user becomes the auditor; if there is none, the previous choice is kept.
     */
    fun updateAuditorFromNodes(newData: MutableList<ProcessTaskNodeBean>) {
        for (nodeBean in newData.filter { it.changeCandidateUsers }) {
            if (nodeBean.users.size >= 1) {
                selectedAuditor = nodeBean.users[0]
            }
        }
    }

    override fun onCleared() {
        // Rows come from the repository and may outlive this view model, so they are reset here
        // rather than simply dropped.
        for (rowSetting in leaveForm.rowSettingList) {
            rowSetting.reset()
        }
        this.leaveType.reset()
        this.leaveReason.reset()
        this.rangeRow.reset()
        this.leaveDays.reset()
    }

}
