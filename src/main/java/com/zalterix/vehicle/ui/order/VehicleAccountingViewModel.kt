package com.zalterix.vehicle.ui.order

import com.zalterix.vehicle.base.BaseViewModel

/**
 * 车辆核算: the order details screen declares it lazily and never reads it, so it has no members
 * and needs no Koin definition.
 */
class VehicleAccountingViewModel : BaseViewModel()
