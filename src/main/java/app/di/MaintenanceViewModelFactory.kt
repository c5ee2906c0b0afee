/*
 * Creates a MaintenanceViewModel whose single dependency Koin finds by type in the scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val MaintenanceViewModelFactory: (Scope, DefinitionParameters) -> MaintenanceViewModel = {
    scope, _ ->
    MaintenanceViewModel(scope.get())
}
