package app.di

import com.zalterix.vehicle.ui.usecar.order.departure.DepartureConfigViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 配置出车信息
 */
val DepartureConfigViewModelFactory: (Scope, ParametersHolder) -> DepartureConfigViewModel = { scope, _ -> DepartureConfigViewModel(scope.get(), scope.get()) }
