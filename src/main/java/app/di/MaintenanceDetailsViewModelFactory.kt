package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceDetailsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object MaintenanceDetailsViewModelFactory: Function2<Scope, ParametersHolder, MaintenanceDetailsViewModel> {

    /**
     * Two lookups, each typed by its own constructor position; either missing definition throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaintenanceDetailsViewModel {
        return MaintenanceDetailsViewModel(scope.get(), scope.get())
    }
}
