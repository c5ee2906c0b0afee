package com.zalterix.vehicle.model.bean.usecar

import com.zalterix.vehicle.model.bean.DispatchFile
import com.zalterix.vehicle.model.bean.DispatchWay
import com.zalterix.vehicle.model.bean.Flow

/**
 * 订单改签详情
 */
data class OrderChangeDetailsBean(
    val id: Long?,
    /** 改签单号 */
    val modifyNo: String?,
    /** 提交时间 */
    val crtTime: String?,
    val applyStartTime: String?,
    val applyEndTime: String?,
    /** 用车时长 */
    val applyTimeLength: String?,
    val applyStartFrom: String?,
    val applyStartFromDetail: String?,
    val applyEndPlace: String?,
    val applyEndPlaceDetail: String?,
    /** 途经地 */
    val dispatchWayModifyList: List<DispatchWay>?,
    /** 改签原因 */
    val modifyReason: String?,
    /** 附件 */
    val fileList: List<DispatchFile?>?,
    /** 改签审批流程 */
    val flowList: List<Flow>?,
    /** 改签状态 */
    val modifyStatus: String? = null
) {
    /** 起点，有详细地址时为 "起点-详细地址" */
    fun showStartAddress(): String =
        (applyStartFrom ?: "") + if (applyStartFromDetail.isNullOrEmpty()) "" else "-$applyStartFromDetail"

    /** 终点，有详细地址时为 "终点-详细地址" */
    fun showEndAddress(): String =
        (applyEndPlace ?: "") + if (applyEndPlaceDetail.isNullOrEmpty()) "" else "-$applyEndPlaceDetail"
}
