/*
 * Holds one step of an approval flow as a Parcelable record, with every field nullable. Two
 * getters turn the raw comment and assignee name into display text, with fallbacks for null or
 * blank values.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Flow(
    val activityInstanceState: Int?,
    val assignee: String?,
    val assigneeName: String?,
    val candidateUsers: List<CandidateUser>?,
    val hisReassignesList: List<HisReassignes>?,
    val changeCandidateUsers: Boolean?,
    val auditOpinion: String?,
    val commont: String?,
    val deleteReason: String?,
    val durationInMillis: String?,
    val endTime: String?,
    val flowElementId: String?,
    val flowElementName: String?,
    val flowElementProperty: String?,
    val flowElementType: String?,
    val startTime: String?,
    val taskId: String?,
    val showFormSubmit: ShowFormSubmit?
) : Parcelable {

    fun getShowApprovalComments(): String {
        // A null, empty or whitespace-only comment falls back to a fixed default text rather than
        // showing blank.
        return if (commont == null || commont.isBlank()) {
            "同意"
        } else {
            commont
        }
    }

    // Shows only the last two characters of longer names
    fun getShowAssigneeName(): String {
        return if (assigneeName == null || assigneeName.isBlank()) {
            ""
        } else if (assigneeName.length > 2) {
            // For a five-character name, substring(3, 5) keeps its final two characters; names of
            // one or two characters pass through unchanged.
            assigneeName.substring(assigneeName.length - 2, assigneeName.length)
        } else {
            assigneeName
        }
    }
}
