package app.di

import com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores ParametersHolder, so any values passed at injection are unused.
 */
val ApplyLeaveViewModelFactory: (Scope, ParametersHolder) -> ApplyLeaveViewModel = { scope, _ ->
    ApplyLeaveViewModel(scope.get())
}
