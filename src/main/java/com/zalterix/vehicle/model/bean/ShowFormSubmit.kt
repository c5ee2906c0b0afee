/*
 * Carries three node flags for a form submit and parcels them by hand. writeToParcel stores each
 * flag as one byte, 1 or 0, and the Parcel constructor reads them back in the same order.
 * isCanAssign combines two of the flags.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShowFormSubmit(
    val mixedNode: Boolean,
    val noApprovalNode: Boolean,
    val onlyApprovalNode: Boolean,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (mixedNode) 1 else 0)
        parcel.writeByte(if (noApprovalNode) 1 else 0)
        parcel.writeByte(if (onlyApprovalNode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShowFormSubmit> {
        override fun createFromParcel(parcel: Parcel): ShowFormSubmit {
            return ShowFormSubmit(parcel)
        }

        override fun newArray(size: Int): Array<ShowFormSubmit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * onlyApprovalNode alone gives false.
     */
    fun isCanAssign() = mixedNode || noApprovalNode

}
