/*
 * Returns a new UseCarOrderViewModel, looking up its one argument in the Koin scope by type and
 * ignoring params.
 */
package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UseCarOrderViewModelFactory : Function2<Scope, DefinitionParameters, UseCarOrderViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        UseCarOrderViewModel(scope.get())
}
