/*
 * Loads one leave request, turns its coded fields into dictionary labels and derives reviewer
 * flags from its approval flow, then lets the user review or revoke it. loadLeaveDetail fills
 * leaveDetail and the bound fields, and updateReviewState reads the flow. reviewLeave reads
 * leaveDetail for the ids it submits, so it needs a successful load first. Results go out on three
 * LiveData channels: detailState for loading and for load or revoke errors, stringState for review
 * outcomes, and commonState for a successful revoke.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.session2.DictCache
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.ReviewProcess
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.ReviewLeaveBody
import com.zalterix.vehicle.model.repository.LeaveRepository

class LeaveDetailViewModel(private val leaveRepository: LeaveRepository) : BaseViewModel() {
    /**
     * Besides the load itself, reviewLeave and revokeLeave also post their loading flag here.
     */
    val detailState = MutableLiveData<ResultState<LeaveDetailBean>>()
    val leaveDetail = MutableLiveData<LeaveDetailBean>()
    val commonState = MutableLiveData<ResultState<Any>>()
    val stringState = MutableLiveData<ResultState<String>>()

    val leaveTypeLabel = ObservableField<String>()
    val outRangeLabel = ObservableField<String>()
    val enterpriseDeptName = ObservableField<String>()
    val reviewEnabled = ObservableBoolean()

    //审核人
    val currentReviewer = ObservableField<String>()

    // 审批流程节点状态全部为 4 时为 true
    val taskComplete = ObservableBoolean()

    // 当前用户是待审批节点的候选审核人时为 true
    val isReviewerAuthority = ObservableBoolean()

    fun loadLeaveDetail(leaveId: String) {
        // Loading is posted before the coroutine starts, so observers see it at once.
        detailState.value = ResultState(isLoading = true)
        launchOnUI {
            when (val result = leaveRepository.requestLeaveDetail(leaveId)) {
                is UiResult.Success -> {
                    val data = result.data
                    // Dictionary entries are matched by their string value against the code turned
                    // to text. If no entry matches, or the dictionary is null, the label is set to
                    // null.
                    leaveTypeLabel.set(DictCache.getEmployeeLeaveType()?.find {
                        it.value == data?.leaveType.toString()
                    }?.labelZhCh)
                    outRangeLabel.set(DictCache.getEmployeeOutRange()?.find {
                        it.value == data?.outRange.toString()
                    }?.labelZhCh)
                    leaveDetail.value = data
                    detailState.value = ResultState(isLoading = false, data = leaveDetail.value)
                    // Names are joined with no separator, so enterprise "A" and department "B"
                    // give "AB". A missing part counts as empty.
                    enterpriseDeptName.set(
                        (data?.enterpriseName ?: "") + (data?.deptName ?: "")
                    )

                    // A null detail or flow leaves currentReviewer empty and both flags false.
                    updateReviewState(leaveDetail.value?.taskFlow)

                }

                is UiResult.Error -> {
                    detailState.value =
                        ResultState(isLoading = false, errorMessage = result.exception.message)
                }
            }
        }
    }

    private fun updateReviewState(taskFlow: List<ReviewProcess>?) {
        // The first node in state 0 is treated as the pending step. Its task id is also the one
        // submitted by reviewLeave.
        val waiting = taskFlow?.find { it.activityInstanceState == 0 }
        // The named assignee wins, then the first candidate's name, then "". With no assignee and
        // candidates [Li, Wang], the label is "Li".
        currentReviewer.set(waiting?.assigneeName ?: (waiting?.candidateUsers?.firstOrNull()?.name ?: ""))
        // all() on an empty flow returns true, so a flow with no nodes counts as complete, while a
        // null flow gives false.
        taskComplete.set(taskFlow?.all { it.activityInstanceState == 4 } == true)
        // With no pending node, or no candidate matching the session's user id, this is false.
        isReviewerAuthority.set(waiting?.candidateUsers?.any { it.userId == UserSession.getUserId() } == true)
    }

    /**
     * type is passed through unchanged, and the body's last field is always sent as null.
     */
    fun reviewLeave(auditOpinion: String, type: Int) {
        detailState.value = ResultState(isLoading = true)
        launchOnUI {
            // Both ids come from the last loaded detail. Before a successful load, both are sent
            // as null. The task id uses the same pending-node rule as updateReviewState.
            val activityId = leaveDetail.value?.id
            val taskId =
                leaveDetail.value?.taskFlow?.find { it.activityInstanceState == 0 }?.taskId
            when (val result =
                leaveRepository.requestReviewLeave(
                    ReviewLeaveBody(
                        auditOpinion,
                        type,
                        activityId,
                        taskId,
                        null
                    )
                )) {
                is UiResult.Success -> {
                    // Review results are reported on stringState, not detailState.
                    stringState.value = ResultState(isLoading = false, data = result.data)
                }

                is UiResult.Error -> {
                    stringState.value =
                        ResultState(isLoading = false, errorMessage = result.exception.message)
                }
            }
        }
    }

    fun revokeLeave(leaveId: String) {
        detailState.value = ResultState(isLoading = true)
        launchOnUI {
            // The request body is a map with the single key "id".
            when (val result = leaveRepository.requestRevokeLeave(hashMapOf<String, String>().apply {
                put("id", leaveId)
            })) {
                is UiResult.Success -> {
                    result.data
                    // Success posts a fixed message on commonState. Failure goes to detailState.
                    commonState.value = ResultState(isLoading = false, data = "撤销成功")
                }

                is UiResult.Error -> {
                    detailState.value =
                        ResultState(isLoading = false, errorMessage = result.exception.message)
                }
            }
        }
    }
}
