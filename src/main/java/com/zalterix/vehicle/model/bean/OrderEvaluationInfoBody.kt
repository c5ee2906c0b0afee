/*
 * Holds one order evaluation read from JSON: Gson fills each property from its SerializedName key,
 * and satisfaction and officialMaintainType, which lack one, use their property names under Gson's
 * default naming. Parcelize writes the whole object into a Parcel, including both lists of
 * OrderEvaluationItemInfoBody, which is Parcelable too.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * OrderEvaluationInfo
 *
 */
@Parcelize
data class OrderEvaluationInfoBody(
    @SerializedName("crtTime")
    val crtTime: String?,
    @SerializedName("crtUserId")
    val crtUserId: String?,
    @SerializedName("crtUserName")
    val crtUserName: String?,
    // 普通客户评论列表
    @SerializedName("dimensionalityList")
    val dimensionalityList: List<OrderEvaluationItemInfoBody>?,
    // 官方订单评论列表
    @SerializedName("officialOrderEvalDimensionalityDTOList")
    val officialOrderEvalDimensionalityDTOList: List<OrderEvaluationItemInfoBody>?,
    @SerializedName("evalName")
    val evalName: String?,
    @SerializedName("evaluateContent")
    val evaluateContent: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("updTime")
    val updTime: String?,
    @SerializedName("updUserId")
    val updUserId: String?,
    @SerializedName("updUserName")
    val updUserName: String?,
    // 普通客户评论星星总数
    val satisfaction: Int?,
    // 官方订单评论保养星星数
    val officialMaintainType: Int?,

) : Parcelable {
    /**
     * Returns 0 because every property is a String, Int or list of plain item objects, so no file
     * descriptor ever goes into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
