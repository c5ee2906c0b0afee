package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.OrderCheckInBean

/**
 * 签到记录适配器
 */
class CheckInRecordAdapter : BaseBindAdapter<OrderCheckInBean>(
    R.layout.item_order_check_in_layout,
    BR.item
)
