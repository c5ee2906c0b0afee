/*
 * Parcelable pairing of an order task id with its nullable Task list.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlowTaskExtendDTOListItem(
    val orderTaskId: String,
    val taskList: List<Task>?
) : Parcelable
