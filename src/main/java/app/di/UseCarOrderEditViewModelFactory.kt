package app.di

import com.zalterix.vehicle.ui.order.edit.UseCarOrderEditViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 修改申请单
 */
val UseCarOrderEditViewModelFactory: (Scope, ParametersHolder) -> UseCarOrderEditViewModel = { scope, _ ->
    UseCarOrderEditViewModel(scope.get(), scope.get())
}
