/*
 * Holds one rated dimension of an evaluation, with a code, name and Float grade, filled by Gson
 * and parcelled inside OrderEvaluationInfoBody's lists.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderEvaluationItemInfoBody(
    @SerializedName("dimensionalityCode")
    val dimensionalityCode: String,
    @SerializedName("dimensionalityName")
    val dimensionalityName: String,
    @SerializedName("evalId")
    val evalId: String?,
    @SerializedName("grade")
    val grade: Float,
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("tenantId")
    val tenantId: String?,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
