/*
 * Lets a driver appear in a picker: driverCode is the unique id, and the driver's name is both the
 * shown text and the search keyword.
 */
package com.zalterix.vehicle.model.bean

import com.google.gson.annotations.SerializedName

import picker.PickerItem

data class DriverItemBean(
    @SerializedName("driverCode")//司机
    val driverCode: String,
    @SerializedName("name")//司机
    val driverName: String
):PickerItem{
    override fun onlyId(): String {
        return driverCode
    }

    override fun showText(): String {
        return driverName
    }

    override fun searchKeyword(): String {
        return driverName
    }
}
