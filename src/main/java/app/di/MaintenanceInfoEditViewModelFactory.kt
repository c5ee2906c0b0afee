package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceInfoEditViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object MaintenanceInfoEditViewModelFactory: Function2<Scope, ParametersHolder, MaintenanceInfoEditViewModel> {

    /**
     * Both arguments resolve separately by position type; either missing definition makes this
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaintenanceInfoEditViewModel {
        return MaintenanceInfoEditViewModel(scope.get(), scope.get())
    }
}
