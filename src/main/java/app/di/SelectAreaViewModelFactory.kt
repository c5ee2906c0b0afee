package app.di

import com.zalterix.vehicle.ui.comm.SelectAreaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 地区选择
 */
val SelectAreaViewModelFactory: (Scope, DefinitionParameters) -> SelectAreaViewModel = { scope, _ ->
    SelectAreaViewModel(scope.get())
}
