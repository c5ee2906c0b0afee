package com.zalterix.vehicle.ui.order

import androidx.lifecycle.ViewModel

/**
 * 订单详情页与所在 Activity 共用的 ViewModel
 */
class CacheViewModel : ViewModel()
