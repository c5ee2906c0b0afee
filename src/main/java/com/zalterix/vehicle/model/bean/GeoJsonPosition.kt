package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import nf.c

/**
 * Only coordinates is var and nullable; type, x and y stay fixed once built.
 */
@c
data class GeoJsonPosition(
    var coordinates: List<Double>?,
    val type: String,
    val x: Double,
    val y: Double
) : Parcelable
