/*
 * Supplies a fresh OilMainCardListViewModel, taking its one argument from the Koin scope;
 * parameters passed at resolution time never reach it.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilMainCardListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilMainCardListViewModelFactory : Function2<Scope, DefinitionParameters, OilMainCardListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilMainCardListViewModel(scope.get())
}
