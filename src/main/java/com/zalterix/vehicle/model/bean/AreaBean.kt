/*
 * Parcelable node of a province, city and district tree: each bean carries its code, id, name,
 * parent id, level and weight, plus mutable selected and disabled flags, and nests its children
 * recursively. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Children are written as a typed list and rebuilt through CREATOR, so a whole subtree
 * travels in one parcel.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 省市区实体类
 */
data class AreaBean(
    /**
     * 行政区划编码
     */
    val code: String,
    /**
     * 主键ID
     */
    val id: String,
    /**
     * 地区名称
     */
    val name: String,
    /**
     * 子集
     */
    val children: List<AreaBean>,
    /**
     * 父id
     */
    val parentId: String,
    /**
     * 级别 省-市-区县
     */
    val type: Int,
    /**
     * 省-市-区县的权重值
     */
    val weight: Int,
    /**
     *  是否选中
     */
    var isSelected: Boolean,
    /**
     *  是否禁用
     */
    var disable: Boolean
) : Parcelable {

    /**
     * Null strings or a null child list read from the parcel become empty values, so a rebuilt
     * bean never holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeTypedList(children)
        parcel.writeString(parentId)
        parcel.writeInt(type)
        parcel.writeInt(weight)
        // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (disable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaBean> {
        override fun createFromParcel(parcel: Parcel): AreaBean {
            return AreaBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaBean?> {
            return arrayOfNulls(size)
        }
    }

}
