/*
 * Produces a new VehicleFileSearchViewModel, its one argument resolved from the Koin scope by the
 * constructor parameter's type; params are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.file.VehicleFileSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VehicleFileSearchViewModelFactory : Function2<Scope, DefinitionParameters, VehicleFileSearchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        VehicleFileSearchViewModel(scope.get())
}
