/*
 * Supplies a new HistoryLeaveAdapter on each invoke, built with the history item layout and the
 * BR.item binding variable.
 */
package com.zalterix.vehicle.ui.recommend.leave

import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter

internal object HistoryAdapterInitializer : () -> HistoryLeaveAdapter {
    override fun invoke(): HistoryLeaveAdapter = HistoryLeaveAdapter(
        R.layout.item_history_leave_layout,
        // 数据绑定变量 id
        BR.item
    )

}
