package app.di

import com.zalterix.vehicle.ui.comm.dialog.SelectAddressViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 选择用车地点
 */
val SelectAddressViewModelFactory: (Scope, ParametersHolder) -> SelectAddressViewModel = { scope, _ -> SelectAddressViewModel(scope.get(), scope.get()) }
