/*
 * Holds one key record that Gson parses from JSON using the SerializedName keys, that Android
 * passes between components as a Parcelable, and that a picker shows through the PickerItem
 * overrides: id gives identity, and keyNumber supplies the label and the search text.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.R
import kotlinx.parcelize.Parcelize
import picker.PickerItem
import app.vehicle.utils.ResourceUtils

/**
 * keyStatus and keyHoleSiteId have no SerializedName, so Gson maps them by property name;
 * keyState, orderNo and keyStatus are var and can change after parsing.
 */
@Parcelize
data class LockOpenerBean(
    //可用时间
    @SerializedName("availableTime") val availableTime: String?,
    //绑定二维码
    @SerializedName("bindCard") val bindCard: String,
    //钥匙柜编号
    @SerializedName("cabinetNo") val cabinetNo: String?,
    //钥匙柜id
    @SerializedName("cabinetId") val cabinetId: String,
    //id
    @SerializedName("id") val id: String,
    //键名
    @SerializedName("keyName") val keyName: String?,
    //锁ID
    @SerializedName("keyNumber") val keyNumber: String,
    //钥匙状态
    @SerializedName("keyState") var keyState: Int,
    //锁打开状态
    @SerializedName("lockState") val lockState: Int,
    //钥匙使用时长
    @SerializedName("useHours") val useHours: Int,
    //使用中状态
    @SerializedName("useState") val useState: Int,
    //当前绑定车辆
    @SerializedName("vehicleCode") val vehicleCode: String,
    //车牌号
    @SerializedName("vehiclePlate") val vehiclePlate: String?,
    @SerializedName("cabinetName") val cabinetName:String?,
    @SerializedName("orderNo") var orderNo:String?,
    @SerializedName("returnKey") val  returnKey:Boolean,
    @SerializedName("rawBindCard") val rawBindCard:String?,
    var keyStatus:Int,
    val keyHoleSiteId:String?
): Parcelable, PickerItem {

    override fun onlyId(): String {
      return  id.toString()
    }

    override fun showText(): String {
       // A null cabinetName becomes "-", so with keyNumber "A3" the resource is filled with "-"
       // and "A3".
       return  ResourceUtils.getString(R.string.order_key_location_x,cabinetName?:"-",keyNumber)
    }

    override fun searchKeyword(): String {
        // Search matches keyNumber only, not the plate or cabinet name.
        return keyNumber
    }
}
