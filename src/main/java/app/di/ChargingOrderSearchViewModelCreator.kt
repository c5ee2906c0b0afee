/*
 * Builds a ChargingOrderSearchViewModel for Koin. It has the same shape as the list creator and
 * hands the scope's ChargingRepository over as the repository argument.
 */
package app.di

import app.charging.ChargingRepository
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChargingOrderSearchViewModelCreator : Function2<Scope, DefinitionParameters, ChargingOrderSearchViewModel> {
    /**
     * The lookup passes no qualifier or parameters, so it resolves only by the ChargingRepository
     * class. It throws if that class is not registered.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChargingOrderSearchViewModel {
        return ChargingOrderSearchViewModel(repository = viewModel.get(clazz = ChargingRepository::class, qualifier = null, parameters = null))
    }
}
