/*
 * A Koin factory for UnblockDeliveryConfirmViewModel. The scope resolves the one constructor
 * argument by its inferred type, so a definition for that type must be registered, and parameters
 * are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnblockDeliveryConfirmViewModelFactory: Function2<Scope, DefinitionParameters, UnblockDeliveryConfirmViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnblockDeliveryConfirmViewModel {
        return UnblockDeliveryConfirmViewModel(scope.get())
    }
}
