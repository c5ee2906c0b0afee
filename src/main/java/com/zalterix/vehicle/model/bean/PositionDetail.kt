package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * address is declared in the body, so equals, hashCode, toString and copy leave it out.
 */
@Parcelize
data class PositionDetail(
    // 设备编码
    val deviceNo: String,
    // 更新时间
    val deviceTime: String,
    // 车队名称
    val enterpriseName: String,
    // 最新定位点
    val location: GeoJsonPosition?,
    // 车牌颜色
    val plateColor: String,
    // 车牌
    var plateNo: String?,
    // 实时速度
    val speedKph: String?,
    val vehicleCode: String,
    // 车型
    val vehicleModel: String,
    // 动力类型
    val vehiclePowerType: String,
    // 车辆管理类别
    val vehicleProperty: String,
    // 车辆图片
    val vehiclePictureUrl: String,
    // 当前油量
    val currentOil: String,
    // 车队联系电话
    val enterpriseContactsTel: String,
    // 组织机构
    val deptName: String?,
    // 地区编码
    val areaCode: String?
) : Parcelable {

    // Not written to the parcel
    var address: String = ""

    /**
     * Adds the hyphen only when deptName has text: "A" and "B" give "A-B", while a null or empty
     * deptName gives just "A".
     */
    fun enterpriseNameAndDeptName(): String {
        if (deptName.isNullOrEmpty()) {
            return enterpriseName
        }
        return "$enterpriseName-$deptName"
    }
}
