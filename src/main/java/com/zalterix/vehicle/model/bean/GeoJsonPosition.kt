/*
 * Parcelable position with a type string, x and y values, and an optional coordinate list that can
 * be reassigned.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoJsonPosition(
    var coordinates: List<Double>?,
    val type: String,
    val x: Double,
    val y: Double
) : Parcelable
