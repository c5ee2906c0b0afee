package app.di

import com.zalterix.vehicle.ui.order.OrderOperationViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The dependency type comes from the constructor signature, and Koin throws if it is unregistered.
 */
internal object OrderOperationViewModelFactory : Function2<Scope, a_2, OrderOperationViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OrderOperationViewModel(scope.get())
}
