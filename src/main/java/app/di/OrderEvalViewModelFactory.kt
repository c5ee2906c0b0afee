package app.di

import com.zalterix.vehicle.ui.order.OrderEvalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 订单评价
 */
val OrderEvalViewModelFactory: (Scope, DefinitionParameters) -> OrderEvalViewModel = { scope, _ -> OrderEvalViewModel(scope.get()) }
