/*
 * Supplies the leave screens with form row definitions and with suspend calls to the leave API.
 * The RowSetting fields are built once per repository instance, while the start/end time group is
 * rebuilt on every requestLeaveUI call. Each network method passes its argument straight to one
 * LeaveApi call, wraps the response in executeResponse inside safeApiCall, and returns a UiResult
 * with a fixed fallback message meaning either "submit failed" or "fetch failed". The repository
 * stores no results, so callers decide when to request again.
 */
package com.zalterix.vehicle.model.repository

import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.leave.api.LeaveApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.LeaveEntity
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.LeaveCommitRequestBody
import com.zalterix.vehicle.model.body.ReviewLeaveBody

/**
 * All requests go through the single LeaveApi given at construction; the row fields are vals, so
 * every user of one instance sees the same RowSetting objects.
 */
class LeaveRepository(private val driverApiService: LeaveApi) : ApiRepository() {
    //我要请假列表项
    val leaveTypeRowData: RowSetting = RowSetting.Builder()
        .withTitle("请假类型")
        .withHint("请选择")
        .withRowType(RowType.SELECTED)
        .withFieldName("leaveType")
        .build()

    /**
     * Multiline free-text row whose input length is set to 100 via withEditLength.
     */
    val leaveReasonData: RowSetting = RowSetting.Builder()
        .withTitle("请假事由")
        .withEditLength(100)
        .withRowType(RowType.MULTILINE_EDIT)
        .withHint("请输入请假事由")
        .withFieldName("leaveType")
        .build()

    /**
     * Radio row built with no hint and no options; nothing in this builder chain supplies the
     * choices.
     */
    val ourRangeData: RowSetting = RowSetting.Builder()
        .withTitle("外出范围")
        .withRowType(RowType.RADIO)
        .withFieldName("leaveType")
        .build()

    /**
     * Plain text row keyed "leaveDayCount" whose hint asks the user to pick the leave time.
     */
    val leaveDays: RowSetting = RowSetting.Builder()
        .withTitle("请假天数")
        .withHint("请选择请假时间")
        .withRowType(RowType.TEXT)
        .withFieldName("leaveDayCount")
        .build()

    /**
     * Builds new RowSetting objects on each call instead of reusing fields, and passes an empty
     * title with showTitle = false so the group renders without a header.
     */
    fun requestLeaveUI(): RowGroup {
        return RowGroup(
            arrayListOf(
                RowSetting.Builder()
                    .withTitle("开始时间")
                    .withHint("请选择")
                    .withRowType(RowType.SELECTED)
                    .withFieldName("leaveStartTime")
                    .build(),
                RowSetting.Builder()
                    .withTitle("结束时间")
                    .withHint("请选择")
                    .withRowType(RowType.SELECTED)
                    .withFieldName("leaveEndTime")
                    .build(),

                ), showTitle = false, title = ""
        )
    }

    /**
     * The query map is forwarded unchanged and the result payload is a String.
     */
    suspend fun calculateLeaveDays(requestQuery: Map<String, String>): UiResult<String> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.calculateLeaveDays(requestQuery)
            )
        }, errorMessage = "提交失败")
    }

    /**
     * Delegates to the inherited getProcessTaskNode with the fixed process key "LEAVE_APPLY",
     * passing queryMap through untouched.
     */
    suspend fun getLeaveReviewer(queryMap: Map<String, String>): UiResult<MutableList<ProcessTaskNodeBean>> {
        return getProcessTaskNode("LEAVE_APPLY", queryMap)
    }

    /**
     * Sends the whole request body as given and returns the resulting LeaveDetailBean.
     */
    suspend fun requestCommitLeave(leaveInfo: LeaveCommitRequestBody): UiResult<LeaveDetailBean> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.commitLeave(leaveInfo)
            )
        }, errorMessage = "提交失败")
    }

    suspend fun requestHandledLeaveHistory(requestQuery: Map<String, String>): UiResult<LeaveEntity> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.getHandledLeaves(requestQuery)
            )
        }, errorMessage = "获取失败")
    }

    suspend fun requestLeaveDetail(leaveId: String): UiResult<LeaveDetailBean> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.getLeaveDetail(leaveId)
            )
        }, errorMessage = "获取失败")
    }

    suspend fun requestLeaveHistory(requestQuery: Map<String, String>): UiResult<LeaveEntity> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.getLeaveHistory(requestQuery)
            )
        }, errorMessage = "获取失败")
    }

    /**
     * Same wrapping as requestLeaveHistory but calls getOnHand instead.
     */
    suspend fun requestOnHandLeaveHistory(requestQuery: Map<String, String>): UiResult<LeaveEntity> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.getOnHand(requestQuery)
            )
        }, errorMessage = "获取失败")
    }

    /**
     * Takes no parameters; the payload is an Int count.
     */
    suspend fun requestOnHandlerCount(): UiResult<Int> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.getOnHandCount()
            )
        }, errorMessage = "获取失败")
    }

    suspend fun requestReviewLeave(reviewLeaveBody: ReviewLeaveBody): UiResult<String> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.reviewLeave(reviewLeaveBody)
            )
        }, errorMessage = "获取失败")
    }

    /**
     * Declared as UiResult<out Any>, so callers receive no specific payload type from this call.
     */
    suspend fun requestRevokeLeave(body: Map<String, String>): UiResult<out Any> {
        return safeApiCall(call = {
            executeResponse(
                response = driverApiService.revokeLeave(body)
            )
        }, errorMessage = "获取失败")
    }

}
