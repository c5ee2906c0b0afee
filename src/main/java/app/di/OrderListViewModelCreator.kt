/*
 * Builds an OrderListViewModel as a Koin definition. It injects the scope's OrderRepository as its
 * repository.
 */
package app.di

import com.zalterix.vehicle.model.repository.OrderRepository
import com.zalterix.vehicle.ui.order.OrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderListViewModelCreator : Function2<Scope, DefinitionParameters, OrderListViewModel> {
    /**
     * The lookup is by class only. The same OrderRepository definition the scope provides
     * elsewhere is handed over, and the call throws if none is loaded.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): OrderListViewModel {
        return OrderListViewModel(repository = viewModel.get(clazz = OrderRepository::class, qualifier = null, parameters = null))
    }
}
