package com.zalterix.vehicle.model.body

/**
 * The unit an unimpeded order is handed on to, with the audit opinion and result.
 */
data class UnitBody(
    val auditOpinion: String?,
    val auditResult: Int,
    val assignAreaCode: String?,
    val assignEnterpriseCode: String?,
    val assignEnterpriseName: String?
)
