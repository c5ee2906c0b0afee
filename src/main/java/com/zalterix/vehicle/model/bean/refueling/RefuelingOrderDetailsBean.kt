package com.zalterix.vehicle.model.bean.refueling

import app.session2.DictCache
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.model.bean.DispatchFile
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.widget.orderBtn.model.ApprovalUserBody
import com.zalterix.vehicle.widget.orderBtn.model.OrderFlowBean
import java.math.BigDecimal
import order.OrderInfo

/**
 * 加油工单完整详情数据类
 * @property applyEnterpriseCode 申请人企业编码
 * @property applyEnterpriseName 申请人企业名称
 * @property applyPersonCode 申请人编码
 * @property applyPersonId 申请人id
 * @property applyPersonMobile 申请人联系方式
 * @property applyPersonName 申请人姓名
 * @property areaCode 区域编码
 * @property crtTime 创建时间
 * @property crtUserId 创建用户id
 * @property crtUserName 创建用户名称
 * @property deleted 是否删除
 * @property discountMode 优惠方式
 * @property driversCode 驾驶员编码
 * @property driversName 驾驶员姓名
 * @property editAuthInfoDTO 权限信息
 * @property electricity100km 百公里电量
 * @property id 主键id
 * @property officialCard 是否有公务卡
 * @property oilCardId 油卡编码
 * @property oilCardNo 油卡编号
 * @property oilFile 加油小票附件
 * @property oilFileInfo 附件信息
 * @property oilLastMil 加油前里程
 * @property oilNo 单号
 * @property oilTime 实际加油时间
 * @property oilVolume 实际加油升数
 * @property oilAmount 实际加油金额
 * @property oilNowMil 加油后里程
 * @property oilPrice 油价
 * @property oilStation 加油站
 * @property orderType 加油类型
 * @property orderStatus 状态
 * @property payMethod 支付方式
 * @property payAmount 支付金额
 * @property predictOilAmount 预估加油金额
 * @property predictOilTime 预估加油时间
 * @property predictOilVolume 预估加油升数
 * @property quotelFiles 报价附件
 * @property remarks 备注说明
 * @property status 状态
 * @property tenantId 机构id
 * @property updTime 修改时间
 * @property updUserId 修改人id
 * @property updUserName 修改人姓名
 * @property vehicleAreaCode 来源城市
 * @property vehicleCode 车辆编号
 * @property vehicleEnterpriseCode 车辆所属企业
 * @property vehicleEnterpriseName 车辆所属企业名称
 * @property vehicleFuelType 燃料类型
 * @property vehicleNum 车牌号
 * @property vehiclePlateColor 车牌颜色
 * @property useEnterpriseName 使用单位名称
 */
data class RefuelingOrderDetailsBean(
    @SerializedName("agent") val agent: String?,
    @SerializedName("agentMobile") val agentMobile: String?,
    @SerializedName("applyEnterpriseCode") val applyEnterpriseCode: String,
    @SerializedName("applyEnterpriseName") val applyEnterpriseName: String,
    @SerializedName("applyPersonCode") val applyPersonCode: String,
    @SerializedName("applyPersonId") val applyPersonId: String,
    @SerializedName("applyPersonMobile") val applyPersonMobile: String,
    @SerializedName("applyPersonName") val applyPersonName: String,
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("crtTime") val crtTime: String,
    @SerializedName("crtUserId") val crtUserId: String,
    @SerializedName("crtUserName") val crtUserName: String,
    @SerializedName("deleted") val deleted: Int,
    @SerializedName("discountMode") val discountMode: String,
    @SerializedName("discountAmount") val discountAmount: String?,
    @SerializedName("driversCode") val driversCode: String,
    @SerializedName("driversName") val driversName: String,
    @SerializedName("editAuthInfoDTO") val editAuthInfoDTO: EditAuthInfoDTO,
    @SerializedName("electricity100km") val electricity100km: String?,
    @SerializedName("flowList") val flowList: List<OrderFlowBean>?,
    @SerializedName("id") val id: String,
    @SerializedName("officialCard") val officialCard: String,
    @SerializedName("oilCardId") val oilCardId: String,
    @SerializedName("oilCardNo") val oilCardNo: String,
    @SerializedName("oilFile") val oilFile: String,
    @SerializedName("oilFileInfo") val oilFileInfo: List<DispatchFile>?,
    @SerializedName("oilLastMil") val oilLastMil: String?,
    @SerializedName("oilNo") val oilNo: String,
    @SerializedName("oilTime") val oilTime: String?,
    @SerializedName("oilVolume") val oilVolume: String?,
    @SerializedName("oilAmount") val oilAmount: String?,
    @SerializedName("oilNowMil") val oilNowMil: String?,
    @SerializedName("oilPrice") val oilPrice: String?,
    @SerializedName("oilStation") val oilStation: String?,
    @SerializedName("oilType") val orderType: String?,
    @SerializedName("orderStatus") val orderStatus: String,
    @SerializedName("orderStatusShow") val orderStatusShow: String,
    @SerializedName("payMethod") val payMethod: String,
    @SerializedName("payAmount") val payAmount: String?,
    @SerializedName("predictOilAmount") val predictOilAmount: String?,
    @SerializedName("predictOilTime") val predictOilTime: String?,
    @SerializedName("predictOilVolume") val predictOilVolume: String?,
    @SerializedName("quotelFiles") val quotelFiles: List<AttachmentFileEntity>?,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("status") val status: Int,
    @SerializedName("timeoutDate") var timeout: String?,
    @SerializedName("tenantId") val tenantId: String,
    @SerializedName("updTime") val updTime: String,
    @SerializedName("updUserId") val updUserId: String,
    @SerializedName("updUserName") val updUserName: String,
    @SerializedName("vehicleAreaCode") val vehicleAreaCode: String,
    @SerializedName("vehicleCode") val vehicleCode: String,
    @SerializedName("vehicleEnterpriseCode") val vehicleEnterpriseCode: String,
    @SerializedName("vehicleEnterpriseName") val vehicleEnterpriseName: String,
    @SerializedName("vehicleFuelType") val vehicleFuelType: String,
    @SerializedName("vehicleNum") val vehicleNum: String,
    @SerializedName("vehiclePlateColor") val vehiclePlateColor: String,
    @SerializedName("useEnterpriseName") val useEnterpriseName: String?

) : OrderInfo {

    fun getCurrentFlowTaskId(): String? {
        // Returns null when flowList is null or the list has no node whose
        // activityInstanceState is 0.
        return flowList?.firstOrNull { it.activityInstanceState == 0 }?.taskId
    }

    fun getNextNodeApprovalUsers(): List<ApprovalUserBody> {
        // Takes the first node whose activityInstanceState is -1. A null flowList or a list with
        // no such node yields an empty list.
        return flowList?.firstOrNull { it.activityInstanceState == -1 }?.candidateUsers ?: emptyList()
    }

    fun getOrderTypeInt(): Int {
        // A null or non-numeric orderType falls back to 2; the inner call reads the property
        // directly, which is allowed because orderType is a val.
        return orderType?.let { orderType.toIntOrNull() } ?: 2
    }

    fun getThisOilMilStr(): String {
        val curMil = oilNowMil?.toBigDecimalOrNull() ?: BigDecimal("0")
        val lastMil = oilLastMil?.toBigDecimalOrNull() ?: BigDecimal("0")

        // Mileage driven on this refuel, rounded half-up to two decimals, e.g. oilNowMil "1250.5"
        // and oilLastMil "1000" give "250.50". A null or unparsable reading counts as 0, so a
        // missing previous reading returns the full current mileage and a missing current reading
        // gives a negative result.
        return curMil.subtract(lastMil).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    // The applicant's person id serves as the apply user id for OrderInfo.
    override val applyUserId: String get() = applyPersonId

    // Exposes the same list that the current-task and next-approver lookups scan.
    override val orderFlowList: List<OrderFlowBean>? get() = flowList

    //获取优惠方式字典
    fun getDiscountModeStr(): String {
        // An empty string is returned when the dictionary is not cached or no entry's value equals
        // discountMode.
        return DictCache.getVehiclePreferentialMode()?.firstOrNull { it.value == discountMode }?.labelZhCh
            ?: ""
    }

    //获取燃料类型字典
    fun getFuelTypeStr(): String {
        // An empty string is returned when the dictionary is not cached or no entry's value equals
        // vehicleFuelType.
        return DictCache.getVehicleFuelType()?.firstOrNull { it.value == vehicleFuelType }?.labelZhCh
            ?: ""
    }

    //获取订单状态
    fun getOrderStatusText(): String {
        // Unlike the other dictionary lookups, this one shows "-" instead of an empty string when
        // the dictionary is missing or has no entry for orderStatusShow.
        return DictCache.getDispatchOrderStatusShowOil()
            ?.firstOrNull { it.value == orderStatusShow }?.labelZhCh
            ?: "-"
    }

    //获取支付方式字典
    fun getPaymentMethodStr(): String {
        // An empty string is returned when the dictionary is not cached or no entry's value equals
        // payMethod.
        return DictCache.getVehiclePlayupMode()
            ?.firstOrNull { it.value == payMethod }?.labelZhCh
            ?: ""
    }
}
