/*
 * Creates a MaintenanceManagerViewModel whose two constructor arguments come from the scope.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get() is typed by its constructor parameter, so Koin must have both dependency types
 * registered.
 */
val MaintenanceManagerViewModelFactory: (Scope, DefinitionParameters) -> MaintenanceManagerViewModel = { scope, _ ->
    MaintenanceManagerViewModel(scope.get(), scope.get())
}
