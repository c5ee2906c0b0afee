package com.zalterix.vehicle.model.bean

/**
 * The chosen use-car type: its label and its value.
 */
data class VehicleUseTypeBean(val name: String?, val value: String?)
