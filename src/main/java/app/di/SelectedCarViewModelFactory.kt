/*
 * Creates a SelectedCarViewModel whose one argument is resolved by type from the Koin scope;
 * params are not consulted.
 */
package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedCarViewModelFactory : Function2<Scope, DefinitionParameters, SelectedCarViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SelectedCarViewModel(scope.get())
}
