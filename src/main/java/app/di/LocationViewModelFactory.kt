/*
 * Creates a LocationViewModel, and Koin resolves its one constructor argument by type from the
 * given scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.location.LocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LocationViewModelFactory: (Scope, DefinitionParameters) -> LocationViewModel = {
    scope, _ -> LocationViewModel(scope.get())
}
