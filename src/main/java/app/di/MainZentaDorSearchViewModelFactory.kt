/*
 * Creates a MainZentaDorSearchViewModel, filling the one constructor argument from the Koin scope
 * by type inference and disregarding the definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.MainZentaDorSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainZentaDorSearchViewModelFactory : Function2<Scope, DefinitionParameters, MainZentaDorSearchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        MainZentaDorSearchViewModel(scope.get())
}
