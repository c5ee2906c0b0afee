/*
 * Contract for items offering a search string and a mutable selection flag.
 */
package com.zalterix.vehicle.model.bean

interface SearchEntity {

    fun searchValue(): String

    var isSelected: Boolean
}
