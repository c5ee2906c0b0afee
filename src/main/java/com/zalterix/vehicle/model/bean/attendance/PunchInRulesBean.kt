package com.zalterix.vehicle.model.bean.attendance

/**
 * The punch-in rule of the current user: its shift times, the place (a "lng,lat" text) and the
 * allowed radius in metres, and how many minutes before a shift punching opens.
 */
data class PunchInRulesBean(
    val ruleId: Long? = null,
    val punchInRulesList: List<PunchInRuleItemBody>? = null,
    val effectiveTime: String? = null,
    val clockInLocationTude: String? = null,
    val clockInRange: String? = null
)
