/*
 * Pairs a first-level region name with its second-level entries, and @Parcelize generates the
 * parcel code.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaUnitBean(
    val name: String, // 按区域划分的第一级目录
    val children: List<String> // 按省市等划分的第二级目录
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
