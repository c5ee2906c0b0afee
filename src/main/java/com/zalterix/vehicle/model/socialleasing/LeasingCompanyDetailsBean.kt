package com.zalterix.vehicle.model.socialleasing

import com.zalterix.vehicle.model.bean.DispatchFile

/**
 * 租赁单位详情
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
    /** 服务期限，-1 表示永久 */
    val servicerTerm: String? = null,
    val areaCodeName: String? = null,
    val enterpriseName: String? = null,
    val marketType: String? = null,
    val rentTypeStr: String? = null,
    val vehicleModelList: List<String> = emptyList(),
    /** 道路运输资格，1 表示已获取 */
    val qualifyStatus: String? = null,
    val licenseFileList: List<DispatchFile>? = null,
    val remarks: String? = null,
    val attachFileList: List<DispatchFile>? = null
)
