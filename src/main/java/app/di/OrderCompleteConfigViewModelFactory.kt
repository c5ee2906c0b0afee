package app.di

import com.zalterix.vehicle.ui.order.OrderCompleteConfigViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 配置完车信息
 */
val OrderCompleteConfigViewModelFactory: (Scope, ParametersHolder) -> OrderCompleteConfigViewModel = { scope, _ -> OrderCompleteConfigViewModel(scope.get()) }
