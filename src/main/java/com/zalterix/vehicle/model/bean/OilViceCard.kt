/*
 * Holds one oil card's account, holder, enterprise and bound-vehicle data and lets the same object
 * serve as a search entry, a picker row and a Parcelable. Display, search and picker text all come
 * from cardNo. Parceling writes 23 nullable strings and then the bound-vehicle list in one fixed
 * order, and the Parcel constructor reads them back in that same order. The secondary constructor
 * and writeToParcel must therefore change together.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalterix.vehicle.model.bean.refueling.OilCardBindVehicleBody
import picker.PickerItem

data class OilViceCard(
    val remark: String?,
    val cardHolderMobile: String?,
    val cardStatus: String?,
    val enterpriseCode: String?,
    val id: String?,
    val isPersonal: String?,
    val masterCardId: String?,
    val masterCardNo: String?,
    val totalConsume: String?,
    val totalDistributeIn: String?,
    val totalRecharge: String?,
    val updTime: String?,
    val updUserId: String?,
    val updUserName: String?,
    override val cardNo: String?,
    override val cardHolder: String?,
    override var cardBalance: String?,
    override val vehiclePlateColor: String?,
    override val vehicleNum: String?,
    override val bandVehicleCode: String?,
    override val cardHoldType: String?,
    override val cardType: String?,
    override val enterpriseName: String?,
    val bindVehicles: List<OilCardBindVehicleBody>?
) : OilCardMapper, SearchEntity, Parcelable, PickerItem {
    override fun showText(): String {
        return cardNo ?: ""
    }

    override fun searchKeyword(): String {
        return cardNo ?: ""
    }

    override fun searchValue(): String {
        return cardNo ?: ""
    }

    /**
     * Falls back from cardNo to id to an empty string, so a card with no cardNo but id "7" is
     * keyed as "7".
     */
    override fun onlyId(): String {
        return cardNo ?: id ?: ""
    }

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy and is not
     * parcelled; an unparcelled card always starts unselected.
     */
    override var isSelected: Boolean = false

    /**
     * Each readString matches the writeString at the same position in writeToParcel. Reordering or
     * adding a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(OilCardBindVehicleBody)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remark)
        parcel.writeString(cardHolderMobile)
        parcel.writeString(cardStatus)
        parcel.writeString(enterpriseCode)
        parcel.writeString(id)
        parcel.writeString(isPersonal)
        parcel.writeString(masterCardId)
        parcel.writeString(masterCardNo)
        parcel.writeString(totalConsume)
        parcel.writeString(totalDistributeIn)
        parcel.writeString(totalRecharge)
        parcel.writeString(updTime)
        parcel.writeString(updUserId)
        parcel.writeString(updUserName)
        parcel.writeString(cardNo)
        parcel.writeString(cardHolder)
        parcel.writeString(cardBalance)
        parcel.writeString(vehiclePlateColor)
        parcel.writeString(vehicleNum)
        parcel.writeString(bandVehicleCode)
        parcel.writeString(cardHoldType)
        parcel.writeString(cardType)
        parcel.writeString(enterpriseName)
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        parcel.writeTypedList(bindVehicles)
    }

    override fun showVehicleNumText(): String {
        // A null or empty list shows "-". Otherwise plates are joined with a full-width comma, and
        // a null plate leaves an empty slot: plates "A" and null give "A，".
        return if (bindVehicles.isNullOrEmpty()) {
            "-"
        } else {
            bindVehicles.joinToString(separator = "，") { bindVehicle ->
                bindVehicle.vehicleNum ?: ""
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field when rebuilding the object from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OilViceCard> {
        override fun createFromParcel(parcel: Parcel): OilViceCard {
            return OilViceCard(parcel)
        }

        override fun newArray(size: Int): Array<OilViceCard?> {
            return arrayOfNulls(size)
        }
    }


}
