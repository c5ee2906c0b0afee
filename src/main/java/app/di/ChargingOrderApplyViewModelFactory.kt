package app.di

import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderApplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory building ChargingOrderApplyViewModel; both constructor arguments are resolved
 * from scope per call.
 */
object ChargingOrderApplyViewModelFactory :
    Function2<Scope, DefinitionParameters, ChargingOrderApplyViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ChargingOrderApplyViewModel {
        return ChargingOrderApplyViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
