/*
 * Builds an OrderCheckInViewModel as a Koin definition. It supplies the view model's repository
 * from the scope by class lookup.
 */
package app.di

import com.zalterix.vehicle.model.repository.OrderCheckInRepository
import com.zalterix.vehicle.ui.order.OrderCheckInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderCheckInViewModelCreator : Function2<Scope, DefinitionParameters, OrderCheckInViewModel> {
    /**
     * The OrderCheckInRepository is fetched without qualifier or parameters. Any registered
     * instance of that class is used, and a missing registration makes this call fail.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): OrderCheckInViewModel {
        return OrderCheckInViewModel(repository = viewModel.get(clazz = OrderCheckInRepository::class, qualifier = null, parameters = null))
    }
}
