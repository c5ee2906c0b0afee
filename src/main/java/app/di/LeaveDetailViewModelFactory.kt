package app.di

import com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves its only dependency from the scope and drops any parameters passed in.
 */
val LeaveDetailViewModelFactory: (Scope, ParametersHolder) -> LeaveDetailViewModel = { scope, _ ->
    LeaveDetailViewModel(scope.get())
}
