/*
 * Builds a ChargingOrderDetailsViewModel from the Koin scope. It supplies both of the view model's
 * repositories by type lookup, so the object can be passed wherever Koin expects a definition.
 */
package app.di

import app.charging.ChargingRepository
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderDetailsViewModel
import app.config.ConfigRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChargingOrderDetailsViewModelCreator : Function2<Scope, DefinitionParameters, ChargingOrderDetailsViewModel> {
    /**
     * Both get calls resolve by class alone with no qualifier, so the loaded unqualified
     * ConfigRepository and ChargingRepository definitions are used. Koin throws if either one is
     * missing.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChargingOrderDetailsViewModel {
        return ChargingOrderDetailsViewModel(configRepo = viewModel.get(clazz = ConfigRepository::class, qualifier = null, parameters = null), chargingRepo = viewModel.get(clazz = ChargingRepository::class, qualifier = null, parameters = null))
    }
}
