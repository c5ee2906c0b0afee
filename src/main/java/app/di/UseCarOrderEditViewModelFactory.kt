package app.di

import com.zalterix.vehicle.ui.order.edit.UseCarOrderEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 修改申请单
 */
val UseCarOrderEditViewModelFactory: (Scope, DefinitionParameters) -> UseCarOrderEditViewModel = { scope, _ ->
    UseCarOrderEditViewModel(scope.get(), scope.get())
}
