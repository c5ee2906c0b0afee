package app.di

import com.zalterix.vehicle.ui.comm.SelectedVehiclesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 选择车辆
 */
val SelectedVehiclesViewModelFactory: (Scope, DefinitionParameters) -> SelectedVehiclesViewModel = { scope, _ -> SelectedVehiclesViewModel(scope.get()) }
