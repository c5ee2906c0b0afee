package app.di

import com.zalterix.vehicle.ui.order.OrderCompleteConfigViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 配置完车信息
 */
val OrderCompleteConfigViewModelFactory: (Scope, DefinitionParameters) -> OrderCompleteConfigViewModel = { scope, _ -> OrderCompleteConfigViewModel(scope.get()) }
