/*
 * Creates a new ApplyVehicleViewModel from a Koin scope; scope.get() resolves the one argument by
 * the constructor parameter's type, and params go unused.
 */
package app.di

import com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyVehicleViewModelFactory : Function2<Scope, DefinitionParameters, ApplyVehicleViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        ApplyVehicleViewModel(scope.get())
}
