package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 用车订单搜索
 */
val UseCarOrderSearchViewModelFactory: (Scope, DefinitionParameters) -> UseCarOrderSearchViewModel = { _, _ -> UseCarOrderSearchViewModel() }
