/*
 * A Koin factory that builds a MaintenanceInfoEditViewModel, with definition parameters unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceInfoEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MaintenanceInfoEditViewModelFactory: Function2<Scope, DefinitionParameters, MaintenanceInfoEditViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaintenanceInfoEditViewModel {
        // The two arguments are resolved independently, each by the type of its constructor
        // parameter, so reordering the parameters changes which lookup feeds which argument.
        return MaintenanceInfoEditViewModel(scope.get(), scope.get())
    }
}
