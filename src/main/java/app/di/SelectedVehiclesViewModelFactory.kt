package app.di

import com.zalterix.vehicle.ui.comm.SelectedVehiclesViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 选择车辆
 */
val SelectedVehiclesViewModelFactory: (Scope, ParametersHolder) -> SelectedVehiclesViewModel = { scope, _ -> SelectedVehiclesViewModel(scope.get()) }
