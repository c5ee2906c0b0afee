/*
 * Holds one step of an approval flow, read from JSON through Gson's SerializedName keys and made
 * Parcelable so it can travel in Android bundles; two helpers derive display text from the
 * nullable comment and assignee name.
 */
package com.zalterix.vehicle.widget.orderBtn.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable.
 */
@Parcelize
data class OrderFlowBean(

    @SerializedName("activityInstanceState")
    val activityInstanceState: Int,

    @SerializedName("assigneeName")
    val assigneeName: String?,

    @SerializedName("candidateUsers")
    val candidateUsers: List<ApprovalUserBody>?,

    @SerializedName("changeCandidateUsers")
    val changeCandidateUsers: Boolean,

    @SerializedName("commont")
    val commont: String?,

    @SerializedName("deleteReason")
    val deleteReason: String?,

    @SerializedName("endTime")
    val endTime: String?,

    @SerializedName("flowElementId")
    val flowElementId: String,

    @SerializedName("flowElementName")
    val flowElementName: String?,

    @SerializedName("flowElementProperty")
    val flowElementProperty: String?,

    @SerializedName("flowElementType")
    val flowElementType: String,


    @SerializedName("showFormSubmit")
    val showFormSubmit: ApprovalControlBody?,


    @SerializedName("startBy")
    val startBy: ApprovalUserBody?,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("taskId")
    val taskId: String,

    ):Parcelable{

    fun getCommontOrDefault(): String {
       // Null, empty and whitespace-only comments all fall back to the fixed default text;
       // otherwise the smart-cast non-null comment is returned.
       return if (commont.isNullOrBlank()) "同意" else commont
    }

    // Last two characters of the assignee's name, or the whole name if shorter
fun getAssigneeNameSuffix(): String {
        // A null or blank name yields an empty string instead of failing on length.
        return if (assigneeName.isNullOrBlank()) {
            ""
        } else if(assigneeName.length > 2) {
            // For "abcd", length 4 gives substring(2, 4), which is "cd"; names of one or two
            // characters take the else branch unchanged.
            assigneeName.substring(assigneeName.length - 2, assigneeName.length)
        }else{
            assigneeName
        }
    }
}
