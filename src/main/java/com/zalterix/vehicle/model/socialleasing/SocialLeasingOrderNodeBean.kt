package com.zalterix.vehicle.model.socialleasing

/**
 * One log entry of a lease order: its type (an OrderStatus code), its text and time, and for a
 * grab the companies that grabbed it.
 */
data class SocialLeasingOrderNodeBean(
    val logType: Int? = null,
    val content: String? = null,
    val crtTime: String? = null,
    val list: List<GrabOrderCompanyBean>? = null
)
