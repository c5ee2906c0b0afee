/*
 * Describes a vehicle that search and picker lists identify by id and both match and display by
 * vehicleNum. It also resolves a display label for its plate colour code through DictCache.
 */
package com.zalterix.vehicle.model.bean

import app.session2.DictCache

import picker.PickerItem

data class BindingCar(
    val id: String,
    val vehicleCode: String,
    val vehicleNum: String,
    val vehicleModel: String,
    val vehiclePlateColor: String
) :
    SearchEntity, PickerItem {
    /**
     * Because it is declared in the class body and not the constructor, selection state is left
     * out of equals, hashCode and copy.
     */
    override var isSelected: Boolean = false

    override fun onlyId(): String {
        return id
    }

    override fun searchKeyword(): String {
        return vehicleNum
    }

    override fun searchValue(): String {
        return vehicleNum
    }

    override fun showText(): String {
        return vehicleNum
    }

    /**
     * This is recomputed on every access by scanning the cached entries for one whose value equals
     * vehiclePlateColor. It is null when the cache is null or when no entry matches.
     */
    val vehicleColor: String?
        get() {
            val find = DictCache.getVehiclePlateColor()?.find {
                it.value == vehiclePlateColor
            }
            return find?.labelZhCh
        }
}
