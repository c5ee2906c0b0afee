package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 分时租赁任务
 */
@Parcelize
data class TimeSharingTaskBean(
    /**启动里程*/
    @SerializedName("startMileage")
    val startMileage: String,
    /**启动时间*/
    @SerializedName("startOffTime")
    val startOffTime: String,
    /**主键*/
    @SerializedName("id")
    val id: String,
    /**订单id*/
    @SerializedName("orderId")
    val orderId: String,
    /**服务主键ID*/
    @SerializedName("serviceId")
    val serviceId: String,
    /**服务名称*/
    @SerializedName("serviceName")
    val serviceName: String,
    /**SaaS租户ID*/
    @SerializedName("tenantId")
    val tenantId: String,
    /**使用时长/租赁公里数*/
    @SerializedName("useTimeKm")
    val useTimeKm: String,
    /**取还车地点*/
    @SerializedName("vehicleAddress")
    val vehicleAddress: String,
    /**车辆编码*/
    @SerializedName("vehicleCode")
    val vehicleCode: String?,
    /**车辆正面照*/
    @SerializedName("vehicleFrontPic")
    val vehicleFrontPic: String,
    /**车辆主键*/
    @SerializedName("vehicleId")
    val vehicleId: String,
    /**车辆号牌*/
    @SerializedName("vehicleNum")
    val vehicleNum: String,
    /**车牌颜色：0=蓝色，1=黄牌*/
    @SerializedName("vehiclePlateColor")
    val vehiclePlateColor: String,
    /**租赁模式：0=时间模式，1=公里模式*/
    @SerializedName("vehicleRentMode")
    val vehicleRentMode: Int,
    /**车辆租赁类型*/
    @SerializedName("vehicleRentType")
    val vehicleRentType: Int,
    /**车辆正面照*/
    @SerializedName("vehicleFrontPicFile")
    val vehicleFrontPicFile: ImageDataBean?,
    /**车辆型号*/
    val vehicleModel: String?,
    /**剩余公里数或时长 (如果有分钟数：09:05)*/
    val residueTimeOrKm: String?,

    val sumMileage: String?,

    val endMileage: String?,

    val arriveTime: String?,

    val sumTime: String?,

    val fileList: List<CarImage>?,

    @SerializedName("longitude")
    val longitude: String?,

    @SerializedName("latitude")
    val latitude: String?,

    val actualOilWear: String?,

    val vehicleOilCost: String?,

    /**驾驶员列表*/
    var taskDriverList: List<TaskDriverBody>? = null,

    ) :
    Parcelable
