/*
 * Creates a fresh SpellingOrderViewModel, with scope.get() resolving the one argument it passes by
 * type; params supplied by the caller go unused.
 */
package app.di

import com.zalterix.vehicle.ui.usecar.order.SpellingOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpellingOrderViewModelFactory : Function2<Scope, DefinitionParameters, SpellingOrderViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SpellingOrderViewModel(scope.get())
}
