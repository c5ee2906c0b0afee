package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderSearchViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 用车订单搜索
 */
val UseCarOrderSearchViewModelFactory: (Scope, ParametersHolder) -> UseCarOrderSearchViewModel = { _, _ -> UseCarOrderSearchViewModel() }
