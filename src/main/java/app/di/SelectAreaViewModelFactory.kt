package app.di

import com.zalterix.vehicle.ui.comm.SelectAreaViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 地区选择
 */
val SelectAreaViewModelFactory: (Scope, ParametersHolder) -> SelectAreaViewModel = { scope, _ ->
    SelectAreaViewModel(scope.get())
}
