package app.di

import com.zalterix.vehicle.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 首页
 */
val MainViewModelFactory: (Scope, DefinitionParameters) -> MainViewModel = { scope, _ ->
    MainViewModel(scope.get(), scope.get())
}
