package app.di

import com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object UnblockDeliveryConfirmViewModelFactory: Function2<Scope, ParametersHolder, UnblockDeliveryConfirmViewModel> {

    /**
     * Koin throws here if the scope holds no definition for the needed type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnblockDeliveryConfirmViewModel {
        return UnblockDeliveryConfirmViewModel(scope.get())
    }
}
