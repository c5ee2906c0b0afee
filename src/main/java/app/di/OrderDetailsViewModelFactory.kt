/*
 * Builds an OrderDetailsViewModel from three scope lookups, each typed by the constructor
 * parameter in its position, so all three types must resolve.
 */
package app.di

import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderDetailsViewModelFactory : Function2<Scope, DefinitionParameters, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OrderDetailsViewModel(scope.get(), scope.get(), scope.get())
}
