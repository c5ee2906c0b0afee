/*
 * Creates an OilViceCardListViewModel, its one argument found in the Koin scope by the constructor
 * parameter's type; params stay unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilViceCardListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilViceCardListViewModelFactory : Function2<Scope, DefinitionParameters, OilViceCardListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilViceCardListViewModel(scope.get())
}
