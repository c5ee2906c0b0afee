package app.di

import com.zalterix.vehicle.ui.main.MainViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 首页
 */
val MainViewModelFactory: (Scope, ParametersHolder) -> MainViewModel = { scope, _ ->
    MainViewModel(scope.get(), scope.get())
}
