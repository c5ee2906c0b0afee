package app.di

import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object UnblockOrderDeliveryViewModelFactory: Function2<Scope, ParametersHolder, UnblockOrderDeliveryViewModel> {

    /**
     * An unregistered dependency fails when this runs, not at compile time, with a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnblockOrderDeliveryViewModel {
        return UnblockOrderDeliveryViewModel(scope.get())
    }
}
