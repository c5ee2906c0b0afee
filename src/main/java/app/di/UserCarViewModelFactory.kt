/*
 * Builds a UserCarViewModel by calling its constructor with no arguments, so neither the scope nor
 * params is used.
 */
package app.di

import com.zalterix.vehicle.ui.vehicle.UserCarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserCarViewModelFactory : Function2<Scope, DefinitionParameters, UserCarViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        UserCarViewModel()
}
