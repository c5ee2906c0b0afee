package app.di

import com.zalterix.vehicle.ui.usecar.order.SpellingOrderViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Each call constructs a new instance, and its dependency comes from the scope.
 */
internal object SpellingOrderViewModelFactory : Function2<Scope, a_2, SpellingOrderViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        SpellingOrderViewModel(scope.get())
}
