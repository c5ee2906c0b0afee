/*
 * Describes a vehicle that can be chosen in a picker, read from JSON by Gson. It offers the plate
 * number as both the label and the search text, and the numeric id as the unique key.
 */
package com.zalterix.vehicle.model.bean

import com.google.gson.annotations.SerializedName

import picker.PickerItem

data class MaintainVehicleNumberBean(
    val id: Long,
    val vehicleCode: String,
    val vehicleNum: String,
    val vehiclePlateColor: String,
    @SerializedName("enterpriseCode")
    val vehicleEnterpriseCode: String,
    @SerializedName("enterpriseName")
    val vehicleEnterpriseName: String
) : PickerItem {
    override fun showText(): String {
        return vehicleNum
    }

    /**
     * Gives the id as decimal text, so an id of 1024 becomes "1024".
     */
    override fun onlyId(): String {
        return id.toString()
    }

    override fun searchKeyword(): String {
        return vehicleNum
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintainVehicleNumberBean) return false

        if (id != other.id) return false
        if (vehicleCode != other.vehicleCode) return false
        if (vehicleNum != other.vehicleNum) return false
        if (vehiclePlateColor != other.vehiclePlateColor) return false
        if (vehicleEnterpriseCode != other.vehicleEnterpriseCode) return false
        if (vehicleEnterpriseName != other.vehicleEnterpriseName) return false

        return true
    }

    /**
     * Combines all six properties with factor 31, matching equals field for field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + vehicleCode.hashCode()
        result = 31 * result + vehicleNum.hashCode()
        result = 31 * result + vehiclePlateColor.hashCode()
        result = 31 * result + vehicleEnterpriseCode.hashCode()
        result = 31 * result + vehicleEnterpriseName.hashCode()
        return result
    }
}
