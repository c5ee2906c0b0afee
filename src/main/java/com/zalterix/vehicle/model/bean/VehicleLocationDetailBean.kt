/*
 * Holds one vehicle's location details for passing between Android components, with an address set
 * after construction and a helper that builds a display label from the enterprise and department
 * names.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 车辆位置详情
 */
@Parcelize
data class VehicleLocationDetailBean(
    val enterpriseName: String?,//企业名称
    val lastOnlineTime: String,//最后在线时间
    val latitude: String?,//纬度 -
    val longitude: String?,//经度 -
    val speed: String?,//速度 -
    val vehicleCode: String,//终端型号
    val vehicleModel: String,//车辆型号
    val vehiclePlate: String,//车牌号
    val vehiclePlateColor: String,//车牌颜色
    val vehiclePowerType: String,//动力类型
    val vehiclePictureUrl: String,//车辆图片
    val currentOil: String,//剩余油量
    val vehicleProperty: String,//车辆属性
    val enterpriseContactsTel: String,  //维保电话

    val deptName: String?,//部门名称
) : Parcelable {

    // 不参与序列化，设置 null 时存为空字符串
    var address:String? = null
        set(value) {
            // The address stays null until first assigned, after which it reads as "" instead of
            // null.
            field = value ?:""
        }

    fun enterpriseNameAndDeptName(): String {
        // For example, null enterpriseName with deptName "Ops" gives "-Ops", and enterpriseName
        // "A" with an empty deptName gives "A".
        return if (deptName.isNullOrEmpty()) {
            (enterpriseName ?: "-")
        } else {
            "${enterpriseName ?: "-"}-$deptName"
        }
    }
}
