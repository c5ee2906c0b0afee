/*
 * Builds an OilCardDistributionViewModel on each invocation, with the argument it passes fetched
 * from the Koin scope by type; definition parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilCardDistributionViewModelFactory : Function2<Scope, DefinitionParameters, OilCardDistributionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilCardDistributionViewModel(scope.get())
}
