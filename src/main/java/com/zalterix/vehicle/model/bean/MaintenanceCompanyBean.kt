/*
 * Holds one maintenance service provider record and adapts it to PickerItem, so a picker shows and
 * searches it by servicerName and identifies it by its numeric id as a string.
 */
package com.zalterix.vehicle.model.bean

import picker.PickerItem

data class MaintenanceCompanyBean(
    val address: String,
    val areaCode: String,
    val areaCodePath: String,
    val belongEnterpriseCode: String,
    val belongEnterpriseName: String,
    val contacts: String,
    val contactsTel: String,
    val crtTime: String,
    val crtUserId: Long,
    val crtUserName: String,
    val deleted: Int,
    val id: Long,
    val marketType: String,
    val orgCode: String,
    val remarks: String,
    val servicerName: String,
    val servicerProperty: String,
    val servicerStatus: Int,
    val servicerType: String,
    val startDate: String,
    val status: Int,
    val updTime: String,
    val updUserId: Long,
    val updUserName: String
) : PickerItem {
    override fun showText(): String {
        return servicerName
    }

    /**
     * Converts the Long id to its decimal text, so an id of 42 yields "42".
     */
    override fun onlyId(): String {
        return id.toString()
    }

    /**
     * Returns the same servicerName as showText, so the search key always matches the displayed
     * label.
     */
    override fun searchKeyword(): String {
        return servicerName
    }
}
