package com.zalterix.vehicle.model.bean.caonfig

/**
 * Address settings read off the dynamic form: link = pick by city, search = search by keyword.
 */
data class DynamicUiAddressConfig(
    var linkStartAddress: Boolean = false,
    var searchStartAddress: Boolean = false,
    var linkWayTo: Boolean = false,
    var searchWayTo: Boolean = false,
    var linkEndAddress: Boolean = false,
    var searchEndAddress: Boolean = false
)
