package com.zalterix.vehicle.model.bean

import androidx.annotation.StringRes

/**
 * One row of a details list: the label's string resource and the value shown.
 */
data class KeyValueBean(@StringRes val keyTextRes: Int, val valueText: String?)
