/*
 * Carries three nullable strings between Android components; @Parcelize generates its Parcel read
 * and write code.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UnitUseCarQuotaBean(
    val enterpriseCode: String?,
    val guaranteeLineNum: String?,
    val indexKilometerNum: String?,
) : Parcelable
