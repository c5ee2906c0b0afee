package app.di

import com.zalterix.vehicle.ui.comm.dialog.SelectAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 选择用车地点
 */
val SelectAddressViewModelFactory: (Scope, DefinitionParameters) -> SelectAddressViewModel = { scope, _ -> SelectAddressViewModel(scope.get(), scope.get()) }
