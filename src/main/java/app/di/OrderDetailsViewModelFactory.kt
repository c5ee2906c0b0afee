package app.di

import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Each scope.get() takes its type from the constructor parameter, so all three must be registered.
 */
internal object OrderDetailsViewModelFactory : Function2<Scope, a_2, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OrderDetailsViewModel(scope.get(), scope.get(), scope.get())
}
