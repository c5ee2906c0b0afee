package app.di

import com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores DefinitionParameters, so any values passed at injection are unused.
 */
val ApplyLeaveViewModelFactory: (Scope, DefinitionParameters) -> ApplyLeaveViewModel = { scope, _ ->
    ApplyLeaveViewModel(scope.get())
}
