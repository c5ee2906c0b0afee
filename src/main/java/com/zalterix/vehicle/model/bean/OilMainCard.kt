/*
 * Holds one main oil card as returned from the server (Gson maps the JSON key enterpriseCodes onto
 * mainCardLinkUnits) and lets it be passed between Android components as a Parcelable. The
 * secondary constructor and writeToParcel must stay in step: fields are read in exactly the order
 * they are written, so adding or moving a field means changing both at the same position. The
 * OilCardMapper overrides expose the shared card fields.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.model.bean.refueling.OilCardBindVehicleBody

data class OilMainCard(
    val cardHolderMobile: String?,
    val cardStatus: String?,
    val enterpriseCode: String?,
    val id: String?,
    val isPersonal: String?,
    val relationViceNum: Int?,
    val totalConsume: String?,
    val totalDistributeOut: String?,
    val totalRecharge: String?,
    val updTime: String?,
    val updUserId: String?,
    val updUserName: String?,
    val viceTotalConsume: String?,
    /**油卡卡号*/
    override val cardNo: String?,
    /**持卡人姓名*/
    override val cardHolder: String?,
    /**
     * @return 卡余额
     */
    override var cardBalance: String?,
    override val vehiclePlateColor: String?,
    override val vehicleNum: String?,
    override val bandVehicleCode: String?,
    override val cardHoldType: String?,
    override val cardType: String?,
    override val enterpriseName: String?,
    val relationSecondaryCard: Int,
    //主卡关联单位编码
    @SerializedName("enterpriseCodes")
    val mainCardLinkUnits: List<String>?,
    val remark: String?,
    val bindVehicles: List<OilCardBindVehicleBody>?
): Parcelable,
    OilCardMapper {
    /**
     * Rebuilds the card by reading fields in writeToParcel's order. relationViceNum comes back as
     * 0 rather than null, because null is written as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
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
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createTypedArrayList(OilCardBindVehicleBody)
    )

    /**
     * Joins the bound vehicles' plate numbers with a full-width comma. For example, plates A and B
     * give "A，B", and a vehicle with a null plate adds an empty entry. A null or empty list gives
     * "-".
     */
    override fun showVehicleNumText(): String {
        return if (bindVehicles.isNullOrEmpty()) "-" else bindVehicles.joinToString("，"){it.vehicleNum?:""}
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cardHolderMobile)
            writeString(cardStatus)
            writeString(enterpriseCode)
            writeString(id)
            writeString(isPersonal)
            // A Parcel cannot hold a nullable Int directly, so null is stored as 0 and the null is
            // lost on the round trip.
            writeInt(relationViceNum ?:0)
            writeString(totalConsume)
            writeString(totalDistributeOut)
            writeString(totalRecharge)
            writeString(updTime)
            writeString(updUserId)
            writeString(updUserName)
            writeString(viceTotalConsume)
            writeString(cardNo)
            writeString(cardHolder)
            writeString(cardBalance)
            writeString(vehiclePlateColor)
            writeString(vehicleNum)
            writeString(bandVehicleCode)
            writeString(cardHoldType)
            writeString(cardType)
            writeString(enterpriseName)
            writeInt(relationSecondaryCard)
            writeStringList(mainCardLinkUnits)
            writeString(remark)
            writeTypedList(bindVehicles)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<OilMainCard> {
        override fun createFromParcel(parcel: Parcel): OilMainCard {
            return OilMainCard(parcel)
        }

        override fun newArray(size: Int): Array<OilMainCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when cardStatus is exactly "1". A null status gives false.
     */
    fun stopStatusCar() = cardStatus == "1"

}
