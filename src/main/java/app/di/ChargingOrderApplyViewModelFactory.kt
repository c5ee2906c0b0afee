package app.di

import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderApplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory building ChargingOrderApplyViewModel; both constructor arguments are resolved
 * from p1 per call.
 */
object ChargingOrderApplyViewModelFactory :
    Function2<Scope, DefinitionParameters, ChargingOrderApplyViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): ChargingOrderApplyViewModel {
        return ChargingOrderApplyViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
