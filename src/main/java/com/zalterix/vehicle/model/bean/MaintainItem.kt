/*
 * Holds one line of a maintenance record, keeping prices, quantity and money amounts as strings,
 * and is Parcelable so it can be carried in Android bundles and intents. realMoyValue computes a
 * total from unit price and quantity, while discountRealMoyValue only reports the stored realMoy.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.zalterix.vehicle.common.ext.toDoubleOrZero

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintainItem(
    var id: Long?,
    var maintainId: Long?,
    var maintainItemName: String?,
    var unitPrice: String?,
    var number: String?,
    var thinkMoy: String?,
    var discountsMode: String?,
    var discount: String?,
    var realMoy: String?,
    var costType: Int
) : Parcelable {
    fun realMoyValue(): Double {
        return unitPrice.toDoubleOrZero() * number.toDoubleOrZero()
    }

    /**
     * Returns the stored realMoy text without recomputing it, so a null realMoy yields the literal
     * "0.00".
     */
    fun discountRealMoyValue(): String {
        return realMoy ?: "0.00"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintainItem) return false

        if (id != other.id) return false
        if (maintainId != other.maintainId) return false
        if (maintainItemName != other.maintainItemName) return false
        if (unitPrice != other.unitPrice) return false
        if (number != other.number) return false
        if (thinkMoy != other.thinkMoy) return false
        if (discountsMode != other.discountsMode) return false
        if (discount != other.discount) return false
        if (realMoy != other.realMoy) return false
        if (costType != other.costType) return false

        return true
    }

    /**
     * Folds each property in with factor 31, with null counting as 0; since every property is var,
     * changing one after the item is put in a hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (maintainId?.hashCode() ?: 0)
        result = 31 * result + (maintainItemName?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (thinkMoy?.hashCode() ?: 0)
        result = 31 * result + (discountsMode?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (realMoy?.hashCode() ?: 0)
        result = 31 * result + costType
        return result
    }
}
