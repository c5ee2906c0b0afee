/*
 * Holds one maintenance order's full detail as Gson reads it from JSON and as it is passed between
 * Android components via the Parcelable code that Parcelize generates. @SerializedName maps JSON
 * keys such as maintainItemGroupMap onto differently named properties such as wbApplyItemsInfo.
 * The numeric-string orderType field feeds the two derived properties at the end of the class.
 * maintainFileList and editAuthInfoDTO are var, so callers can replace them after the bean is
 * built.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import kotlinx.parcelize.Parcelize

/**
 * agentMobile is the only parameter with a default, so every other argument must be supplied when
 * the bean is built in code.
 */
@Parcelize
data class MaintenanceDetailsBean(
    val agent: String?,
    val agentMobile: String? = null,
    val applyEnterpriseCode: String?,
    val applyEnterpriseName: String?,
    val applyPersonCode: String?,
    val applyPersonId: String?,
    val applyPersonMobile: String?,
    val applyPersonName: String?,
    val applyTime: String?,
    val crtTime: String?,
    val crtUserId: Long?,
    val crtUserName: String?,
    val deleted: Int?,
    val flowList: List<Flow>?,
    val id: Long?,
    val isCompete: String?,
    var maintainFileList: List<AttachmentFileEntity>?,
    val maintainItem: List<MaintainItem>?,
    val maintainServiceItemDTO: List<MaintainItem>?,
    val maintainEstimateItemList: List<MaintainItem>?,
    val serviceMaintainRealMoney: String?,//服务商维修金额
    val maintainLastMil: String?,
    val maintainLastTime: String?,
    val maintainNo: String?,
    val maintainRealMoney: String?,
    val maintainServicerName: String?,
    val maintainServicerId: String?,
    val currentMileage: String?,//当前里程
    val maintainTime: String?,
    val maintainResultTime: String?,
    val maintainResult: String?,//维修结果说明
    val maintainNowMil: String?,//维修当前里程
    val maintainThinkMoney: String?,
    val maintainType: String?,
    val orderStatus: String?,
    val orderStatusShow: String?,
    val orderType: String?,//维修单据类型
    val remarks: String?,
    val status: Int?,
    val node: Int,
    val updTime: String?,
    val updUserId: Long?,
    val updUserName: String?,
    val vehicleCode: String?,
    val vehicleNum: String?,
    val vehiclePlateColor: String?,
    val maintainReason: String?,//故障说明
    val vehicleEnterpriseCode: String?,//企业编码
    val vehicleEnterpriseName: String?,//企业名称
    val approvalEnterpriseCode: String?,
    val approvalEnterpriseName: String?,
    val approvalAreaCode: String?,
    @SerializedName("editAuthInfoDTO")
    var editAuthInfoDTO: MaintenanceOrderEditAuthInfo?,
    val whetherThirdAssess: String?,//是否第三方评估
    val whetherThirdIntervene: String?,//是否第三方介入
    val evalStatus: Int?,
    @SerializedName("evalDTO")
    val evalDTO: OrderEvaluationInfoBody?,//评价
    @SerializedName("maintainItemGroupMap")
    val wbApplyItemsInfo: WbItemBody?,//申请项目
    @SerializedName("maintainServiceItemMap")
    val wbRealItemsInfo: WbItemBody?,//实际项目
    @SerializedName("maintainEstimateItemMap")
    val wbEstimateItemsInfo: WbItemBody?,//预估项目
    @SerializedName("useEnterpriseName")
    val useEnterpriseName: String?,//使用单位
    val enterpriseBilled: String?
) : Parcelable {
    // Parses orderType on each read: null or non-numeric text such as "A" gives 0, while "3" gives
    // 3. The approval-unit flag below uses the same parse and is true only for 3, so "03" counts
    // but " 3" does not.
    val intOrderType: Int
        get() = orderType?.toIntOrNull() ?: 0

    // 是否显示维修审批单位
    val isShowMaintenanceApprovalUnit: Boolean
        get() = orderType?.toIntOrNull()?.equals(3) == true
}
