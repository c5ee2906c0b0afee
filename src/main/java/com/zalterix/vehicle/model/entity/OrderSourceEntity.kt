package com.zalterix.vehicle.model.entity

/**
 * An order source offered by the order filter: its label, its position in the list and the value
 * sent. Not a data class, so the filter finds an entry by identity.
 */
class OrderSourceEntity(val name: String, val index: Int, val value: Int)
