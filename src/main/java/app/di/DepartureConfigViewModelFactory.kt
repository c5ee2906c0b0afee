package app.di

import com.zalterix.vehicle.ui.usecar.order.departure.DepartureConfigViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 配置出车信息
 */
val DepartureConfigViewModelFactory: (Scope, DefinitionParameters) -> DepartureConfigViewModel = { scope, _ -> DepartureConfigViewModel(scope.get(), scope.get()) }
