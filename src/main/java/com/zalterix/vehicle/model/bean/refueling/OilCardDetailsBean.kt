/*
 * Holds an oil card record that Gson fills from JSON through the SerializedName keys and that
 * moves between Android components as a Parcelable. The card's fields are all nullable, and two
 * helpers turn them into a plate-number display string and a disabled flag. Only cardBalance,
 * cardHolderMobile and id can be reassigned after parsing.
 */
package com.zalterix.vehicle.model.bean.refueling

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so a new field must go in
 * the constructor to survive parceling; note that mainCardLinkUnits reads the JSON key
 * enterpriseCodes.
 */
@Parcelize
data class OilCardDetailsBean(
    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("bindVehicles")
    val bindVehicles: List<OilCardBindVehicleBody>?,
    @SerializedName("cardBalance")
    var cardBalance: String?,
    @SerializedName("cardHoldType")
    val cardHoldType: String?,
    @SerializedName("cardHolder")
    val cardHolder: String?,
    @SerializedName("cardHolderId")
    val cardHolderId: String?,
    @SerializedName("cardHolderMobile")
    var cardHolderMobile: String?,
    @SerializedName("cardNo")
    val cardNo: String?,
    @SerializedName("cardStatus")
    val cardStatus: String?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("crtTime")
    val crtTime: String?,
    @SerializedName("crtUserId")
    val crtUserId: String?,
    @SerializedName("crtUserName")
    val crtUserName: String?,
    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("enterpriseCode")
    val enterpriseCode: String?,
    @SerializedName("enterpriseName")
    val enterpriseName: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("isPersonal")
    val isPersonal: String?,
    @SerializedName("relationSecondaryCard")
    val relationSecondaryCard: Int?,
    @SerializedName("relationViceNum")
    val relationViceNum: Int?,/*主卡关联副卡数量*/
    @SerializedName("enterpriseCodes")
    val mainCardLinkUnits: List<String>?, /*主卡关联挂靠单位列表*/
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("updTime")
    val updTime: String?,
    @SerializedName("updUserId")
    val updUserId: String?,
    @SerializedName("updUserName")
    val updUserName: String?
):Parcelable {
    /**
     * 车牌号码文本，多个逗号分割
     */
    fun showVehicleNumText(): String{
        // A null or empty list both give "-", and the null check lets bindVehicles be used without
        // a safe call below.
        return if (bindVehicles.isNullOrEmpty()){
            "-"
        }else{
            // Plates are joined with a full-width comma, and a null vehicleNum becomes an empty
            // string, so vehicles with plates A and null give "A，".
            bindVehicles.joinToString("，" ) { "${it.vehicleNum?:""}" }
        }
    }

    // Only the exact string "1" counts as stopped, so a null or any other status returns false.
    fun stopStatusCar(): Boolean{
        //卡状态为 "1" 时表示停用
        return cardStatus == "1"
    }
}
