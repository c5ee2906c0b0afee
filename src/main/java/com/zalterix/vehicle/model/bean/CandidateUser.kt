/*
 * A selectable candidate person, parcelable through @Parcelize, that serves both ICandidateUser
 * and picker lists. userId identifies it, and name is used for search and display.
 */
package com.zalterix.vehicle.model.bean

import kotlinx.parcelize.Parcelize

import picker.PickerItem

@Parcelize
data class CandidateUser(
    val userId: String,
    val name: String?,
    val mobile: String?,
    val avatar: String?,
    override var isSelected: Boolean
) : ICandidateUser,
    PickerItem {

    override fun id(): String {
        return userId
    }

    /**
     * Falls back to an empty string when name is null, as searchKeyword and showText also do.
     */
    override fun name(): String {
        return name ?: ""
    }

    override fun onlyId(): String {
        return userId
    }

    override fun searchKeyword(): String {
        return name ?: ""
    }

    override fun showText(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }
}
