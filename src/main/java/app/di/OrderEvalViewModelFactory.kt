package app.di

import com.zalterix.vehicle.ui.order.OrderEvalViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 订单评价
 */
val OrderEvalViewModelFactory: (Scope, ParametersHolder) -> OrderEvalViewModel = { scope, _ -> OrderEvalViewModel(scope.get()) }
