/*
 * Parcelable person record that fulfils ICandidateUser by returning its id and name properties;
 * isSelected is the only field that can change after creation.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonBean(
    val id: String,
    val employeeCode: String,
    val name: String,
    val enterpriseCode: String,
    val mobile: String,
    val userId: String,
    override var isSelected: Boolean
) : ICandidateUser, Parcelable {

    override fun id(): String {
        return id
    }

    override fun name(): String {
        return name
    }
}
