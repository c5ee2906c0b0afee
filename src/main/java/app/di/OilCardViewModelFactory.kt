/*
 * Builds an OilCardViewModel from one value resolved by type in the given Koin scope, without
 * reading params.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilCardViewModelFactory : Function2<Scope, DefinitionParameters, OilCardViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilCardViewModel(scope.get())
}
