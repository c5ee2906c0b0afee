/*
 * Returns a new OrderOperationViewModel, with the one argument it passes resolved from the Koin
 * scope by type and params ignored.
 */
package app.di

import com.zalterix.vehicle.ui.order.OrderOperationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderOperationViewModelFactory : Function2<Scope, DefinitionParameters, OrderOperationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OrderOperationViewModel(scope.get())
}
