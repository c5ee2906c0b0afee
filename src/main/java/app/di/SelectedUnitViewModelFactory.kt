package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedUnitViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 选择单位
 */
val SelectedUnitViewModelFactory: (Scope, ParametersHolder) -> SelectedUnitViewModel = { scope, _ -> SelectedUnitViewModel(scope.get()) }
