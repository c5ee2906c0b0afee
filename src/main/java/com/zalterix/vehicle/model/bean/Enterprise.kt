package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A unit (enterprise) to pick, e.g. the safeguard unit of an order.
 */
@Parcelize
data class Enterprise(
    val areaCode: String? = null,
    val enterpriseCode: String? = null,
    val enterpriseName: String? = null,
    val id: String? = null,
    var isSelected: Boolean = false
) : Parcelable
