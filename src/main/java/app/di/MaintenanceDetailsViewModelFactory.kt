/*
 * A Koin factory for MaintenanceDetailsViewModel that ignores definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MaintenanceDetailsViewModelFactory: Function2<Scope, DefinitionParameters, MaintenanceDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaintenanceDetailsViewModel {
        // Each scope.get() call is typed by its constructor position, so two separate lookups
        // occur, and both types need definitions in the scope.
        return MaintenanceDetailsViewModel(scope.get(), scope.get())
    }
}
