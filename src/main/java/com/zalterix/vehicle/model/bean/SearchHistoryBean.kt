package com.zalterix.vehicle.model.bean

/**
 * One remembered search text.
 */
data class SearchHistoryBean(val name: String)
