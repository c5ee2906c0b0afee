/*
 * Formats a dispatch way as wayTo, followed by a dash and wayToDetail only when the detail is
 * non-empty.
 */
package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.model.bean.DispatchWay

object WayToText : (DispatchWay) -> CharSequence {
    override fun invoke(value: DispatchWay): CharSequence {
        return StringBuilder().apply {
            append(value.wayTo)
            append(if (value.wayToDetail.isNullOrEmpty()) "" else "-" + value.wayToDetail)
        }.toString()
    }
}
