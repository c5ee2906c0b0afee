package com.zalterix.vehicle.model.socialleasing

import com.zalterix.vehicle.model.bean.DispatchFile

/**
 * A leasing company's record. Dictionary fields (class property, status, market type, vehicle
 * models) hold dictionary values.
 */
data class LeasingCompanyDetailsBean(
    val servicerName: String? = null,
    val address: String? = null,
    val servicerClassProperty: String? = null,
    val orgCode: String? = null,
    val status: String? = null,
    val contacts: String? = null,
    val contactsTel: String? = null,
    val startDate: String? = null,
    val servicerTerm: String? = null,
    val areaCodeName: String? = null,
    val enterpriseName: String? = null,
    val marketType: String? = null,
    val rentTypeStr: String? = null,
    val vehicleModelList: List<String> = emptyList(),
    val qualifyStatus: String? = null,
    val licenseFileList: List<DispatchFile>? = null,
    val remarks: String? = null,
    val attachFileList: List<DispatchFile>? = null
)
