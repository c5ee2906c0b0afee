package app.di

import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderApplyViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless factory building ChargingOrderApplyViewModel; both constructor arguments are resolved
 * from p1 per call.
 */
object ChargingOrderApplyViewModelFactory :
    Function2<Scope, ParametersHolder, ChargingOrderApplyViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ChargingOrderApplyViewModel {
        return ChargingOrderApplyViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
