package app.di

import com.zalterix.vehicle.ui.order.VehicleAccountingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 车辆核算
 */
val VehicleAccountingViewModelFactory: (Scope, DefinitionParameters) -> VehicleAccountingViewModel = { _, _ -> VehicleAccountingViewModel() }
