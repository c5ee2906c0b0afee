/*
 * A Koin factory creating UnblockOrderDeliveryViewModel on each call. Its single dependency comes
 * from a typed scope lookup, and definition parameters are never consulted.
 */
package app.di

import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnblockOrderDeliveryViewModelFactory: Function2<Scope, DefinitionParameters, UnblockOrderDeliveryViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnblockOrderDeliveryViewModel {
        return UnblockOrderDeliveryViewModel(scope.get())
    }
}
