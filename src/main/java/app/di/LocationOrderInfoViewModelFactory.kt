/*
 * Constructs a LocationOrderInfoViewModel whose one argument is looked up by type in the given
 * Koin scope; values passed as params are not used.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.location.LocationOrderInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationOrderInfoViewModelFactory : Function2<Scope, DefinitionParameters, LocationOrderInfoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        LocationOrderInfoViewModel(scope.get())
}
