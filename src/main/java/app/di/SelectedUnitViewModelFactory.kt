package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 选择单位
 */
val SelectedUnitViewModelFactory: (Scope, DefinitionParameters) -> SelectedUnitViewModel = { scope, _ -> SelectedUnitViewModel(scope.get()) }
