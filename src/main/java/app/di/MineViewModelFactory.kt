package app.di

import com.zalterix.vehicle.ui.mine.MineViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passed parameters are discarded; the one dependency comes from the scope.
 */
val MineViewModelFactory: (Scope, ParametersHolder) -> MineViewModel = {
    scope, _ -> MineViewModel(scope.get())
}
