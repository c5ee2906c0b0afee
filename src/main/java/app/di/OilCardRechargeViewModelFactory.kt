/*
 * Produces an OilCardRechargeViewModel: one scope lookup, typed by the constructor parameter,
 * supplies its argument, and params are left unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilCardRechargeViewModelFactory : Function2<Scope, DefinitionParameters, OilCardRechargeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilCardRechargeViewModel(scope.get())
}
