package com.zalterix.vehicle.model.body

import com.zalterix.vehicle.model.request.CarItemRequest

/**
 * 车辆申请单请求 body
 */
class ApplyCarRequestBody {

    var useWay: String? = null //用车场景
    var applyPassengersNum: String? = null //乘车人数
    var isGrapOrder: String? = null //是否订单是云管抢单产生的
    var applyTimeLength: String? = null //预计用时
    var applyPersonCode: String? = null //用车人员工编号
    var applyPersonName: String? = null //用车人名称
    var applyPersonUserId: String? = null //用车人员ID
    var assignAreaCode: String? = null
    var assignDeptCode: String? = null
    var assignDeptName: String? = null
    var assignEnterpriseCode: String? = null
    var assignEnterpriseName: String? = null
    var id: String? = null
    var applyAreaCode: String? = null // 用车区域编号
    var orderType: String? = null //用车类型
    var flowType: String? = null
    var totalExpense: String? = null //预计总费用，包括通行费等，用于用车流程里申请单和出车单。互斥，传了该字段就不传其他的分算字段
    var useProperty: String = "1"      // 用车性质：1 单位公务用车
    /**
     * Some flags here are Int (crossAreaCarApply, centralizeVehicle) while others are String
     * ("0"/"1" in shareOrder and needAudit). Keep each type as declared.
     */
    var crossAreaCarApply: Int = 0// 是否跨区域派车（0 1）用车区域跟派车区域一致时为0，跨区域为1，包括从区县到市里，以及从市到县区

    /**
     * When totalExpense is set, leave these itemised fees null; the two forms are not sent
     * together.
     */
    var otherCharge: String? = null //其他费用
    var carWashFee: String? = null //洗车费用
    var roadBridgeToll: String? = null //过路过桥费
    var parkCharge: String? = null //停车费
    var fuelCharge: String? = null //市内加油费
    var overtimeFee: String? = null //加班费
    var trainNumber: String? = null //车次
    var estimatedMileage: String? = null //测算里程
    var hotelExpense: String? = null //住宿费
    var shareOrder: String? = null//是否提交拼车/作业单 (0代表否，1代表提交)

    var roadType: String? = null // 公路性质（收费公路00、非收费公路01）
    var indexKilometerNum: String? = null //起始公里数
    var dispatchModelList: List<DispatchMode>? = null//调度模型
    var unimpededModelList: List<DispatchMode>? = null//护航模型

    var applyCarUseType: String? = null
    /**
     * This field is independent of applyCarUseType. Setting one never updates the other, so a body
     * left untouched still reports 2.
     */
    var applyCarUseTypePersist: Int = 2//1 班车用车，2 公务用车，公务用车string 需要车辆

    var carRange: String? = null // 需要用车范围申请参数,使用权限：0 本单位 1 本市 2 本市以外
    var taskParam: TaskParam? = null //公务用车申请参数
    var overtimeMillageFee: String? = null //超公里费
    var needAudit: String? = null//是否需要审批，1表示需要审批，0表示不需要审批
    var nextAuditor: NextAuditor? = null // 审批人信息
    var centralizeVehicle: Int = 0 // 是否异地调车
    var guaranteeLineNum: String? = null // 保障路线编号
    var dispatchPassengerList: List<DispatchPeople>? = null // 乘车人列表(选人上车)

    var configVersionId: String? = null // 版本ID

    var applyLeaderName: String? = null //班车审批人名称
    var applyLeaderPost: String? = null //班车审批岗位
    var applyLeaderPostName: String? = null //班车审批岗位名称

    var applyReason: String? = null //申请理由 （不选传value;时间班车用车数据）
    var grapRecordParam: SocialLeasingServiceUnitInfo? = null // 提交社会化租赁订单数据
    var directOrder: String? = null // 直发订单

    /**
     * Defaults to "0", so a body built for a new application must set "1" explicitly.
     */
    var orderSource: String = "0" // 订单来源 0 待办 1 新的申请单
    var travelAllowance: String? = null

    //公务用车申请字段
    var applyEndPlace: String? = null // 用车结束地点
    var applyConnectEmployeeName: String? = null
    var applyConnectEmployeeCode: String? = null
    var applyConnectMobile: String? = null
    var driverName: String? = null // 司机名称
    var fileList: List<String>? = null // 申请文件列表
    var safeguardEnterpriseName: String? = null // 保障单位名称
    var safeguardEnterpriseCode: String? = null // 保障单位标识
    var safeguardAreaCode: String? = null
    var driverPhone: String? = null //司机手机号

    var applySituation: String? = null //用车情况说明
    var applyTaskUseType: String? = null //是否是时间班车
    var applyEnterpriseCode: String? = null // 申请人企业编码
    var applyDeptCode: String? = null //申请人部门编码
    var applyEnterpriseName: String? = null // 申请人企业名称
    var applyDeptName: String? = null //申请人部门名称
    var dispatchWayList: List<DispatchWay>? = null // 调度方式

    var applyStartFrom: String? = null // 用车开始地点
    var applyStartFromDetail: String? = null // 用车开始地点详细地址
    var applyStartFromTude: String? = null
    var applyEndPlaceTude: String? = null
    var applyEndPlaceDetail: String? = null

    var dispatchModel: String? = null
    /**
     * This list is null until assigned. Callers must create it before adding driver items.
     */
    var driverParamList: MutableList<CarItemRequest>? = null //驾驶员新增参数

    var applyStartTime: String? = null // 用车开始时间
    var applyEndTime: String? = null //用车结束时间
}
