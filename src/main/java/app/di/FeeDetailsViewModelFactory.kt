/*
 * A Koin factory that creates a fresh FeeDetailsViewModel with no dependencies, so neither the
 * scope nor the definition parameters are used.
 */
package app.di

import com.zalterix.vehicle.ui.order.FeeDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeeDetailsViewModelFactory: Function2<Scope, DefinitionParameters, FeeDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeeDetailsViewModel {
        return FeeDetailsViewModel()
    }
}
