package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The requested type follows the constructor parameter, so changing that signature changes what
 * Koin must provide.
 */
internal object UseCarOrderViewModelFactory : Function2<Scope, a_2, UseCarOrderViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        UseCarOrderViewModel(scope.get())
}
