package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * 任务列表的实体类
 */
@Parcelize
data class Task(
    //流程实例的状态
    val activityInstanceState :Int?,
    //候选人
    val candidateUsers: List<CandidateUser>?,
    //到达时间
    val arriveTime: String?,
    //是否暂停
    val pauseStatus:String?,
    //派单方式
    val assignWay: Int,
    //确认时间
    val confirmTime: String?,
    //任务的创建时间
    val crtTime: String,
    //创建人id
    val crtUserId: Long? = null,
    //创建人
    val crtUserName: String,
    //删除标记
    val deleted: Int,

    //驾驶人员姓名
    val driverName: String?,
    //手机号
    val driverMobile: String?,
    //驾驶人员工号
    val driveEmployeeCode: String?,
    //驾驶人员id
    val driverUserId: String?,
    //车辆自动入库时间
    val autoStorageTime: String?,
    //任务的id号码
    val id: Long,
    //任务的申请单号码
    val orderNo: String? = null,
    //开始里程
    val startMileage: String?,
    //结束里程
    var endMileage: String?,
    //里程
    val mileage: String?,

    //出车时间
    val startOffTime: String?,

    //OBD里程
    val obdMileage: String,

    //最后一次OBD的时间
    val obdLastTime: String,

    //【取钥匙时间】
    val takeKeyTime: String,
    //【还钥匙时间】
    val returnKeyTime: String,
    //【实际使用时长（分钟）】
    val actualUseMinute: String,

    //实际乘车人数
    var actualPassengerNum: String?=null,

    val chargeOffMileage: String?=null,
    //车辆的所属单位的名称
    val vehicleEnterpriseName: String,
    //乘车人数
    val passengerNum: String?=null,
    //任务的车辆正面照片
    val vehicleFrontPicFile: ImageDataBean?,
    //任务的状态
    val status: Int,
    //租户的id
    val tenantId: String,
    //任务的更新时间
    val updTime: String,
    //任务的更新人id号码
    val updUserId: Long,
    //任务的更新人名称
    val updUserName: String,
    //车辆code
    val vehicleCode: String?,
    //车辆的型号
    val vehicleModel: String?,
    //车辆的代号
    val vehicleNum: String?,
    //车牌颜色
    val vehiclePlateColor: String?,
    //车辆所属单位的code
    val vehicleEnterpriseCode: String?,

    //使用结束时间
    val overTime : String?,
    //实际油耗
    val actualOilWear : String?,
    //油费
    val vehicleOilCost : String?,
    val orderTaskId : String?,
    //车钥匙信息
    @SerializedName("keyHoleSiteDTOS")
    val vehicleKeyHoleList:MutableList<LockOpenerBean>?,

    //车钥匙信息
    @SerializedName("keyDetailDTO")
    val keyDetailDTO : LockOpenerBean?,

    //【任务id】
    @SerializedName("taskId")
    val taskId : String?,
    //任务司机列表
    var taskDriverList: List<TaskDriverBody>?=null
) : Parcelable, Serializable
