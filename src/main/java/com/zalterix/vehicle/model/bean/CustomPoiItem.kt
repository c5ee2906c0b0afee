/*
 * Extends the map library's PoiItem with three app flags and keeps them through parceling. Each
 * flag is written after the base PoiItem data and read back in the same order. The shorter
 * constructors pass an empty POI id, and one of them also passes an empty address.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem

class CustomPoiItem : PoiItem {
    var isAddCommon: Boolean = false
    var remove: Boolean = true
    var detail: String? = null

    constructor(poiId: String?, latLonPoint: LatLonPoint?, title: String?, address: String?) : super(
        poiId, latLonPoint, title, address
    )

    constructor(ltLonPoint: LatLonPoint?, title: String?, detailsAddress: String?) : this("", ltLonPoint, title, detailsAddress)
    constructor(ltLonPoint: LatLonPoint?, title: String?) : this("", ltLonPoint, title, "")


    /**
     * super(parcel) consumes the base PoiItem data first, so the extra fields must follow it here
     * in the order writeToParcel appends them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Booleans travel as single bytes, where any nonzero byte reads back as true.
        isAddCommon = parcel.readByte() != 0.toByte()
        remove = parcel.readByte() != 0.toByte()
        detail = parcel.readString()
    }

    fun getLatLonPointStr(): String {
        // Gives longitude first, as in "116.4,39.9", and returns empty text when there is no
        // point.
        return if (latLonPoint == null) "" else "${latLonPoint.longitude},${latLonPoint.latitude}"
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The safe calls skip the extra fields when the parcel is null.
        parcel?.writeByte(if (isAddCommon) 1 else 0)
        parcel?.writeByte(if (remove) 1 else 0)
        parcel?.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<CustomPoiItem> {
        override fun createFromParcel(parcel: Parcel): CustomPoiItem {
            return CustomPoiItem(parcel)
        }

        override fun newArray(size: Int): Array<CustomPoiItem?> {
            return arrayOfNulls(size)
        }
    }
}
