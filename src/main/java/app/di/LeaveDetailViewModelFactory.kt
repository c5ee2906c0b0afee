/*
 * Creates a LeaveDetailViewModel whose single dependency Koin looks up by its parameter type in
 * the scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LeaveDetailViewModelFactory: (Scope, DefinitionParameters) -> LeaveDetailViewModel = { scope, _ ->
    LeaveDetailViewModel(scope.get())
}
