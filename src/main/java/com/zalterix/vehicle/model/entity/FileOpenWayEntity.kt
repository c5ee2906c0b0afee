package com.zalterix.vehicle.model.entity

import androidx.annotation.DrawableRes

/**
 * One way to open a file: its label, icon and the way's code (1 browser, 2 other apps).
 */
data class FileOpenWayEntity(val name: String, @DrawableRes val iconRes: Int, val type: Int)
