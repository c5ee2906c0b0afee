/*
 * Builds a ChargingOrderListViewModel by pulling its one repository out of the Koin scope. Its
 * shape matches Koin's definition type.
 */
package app.di

import app.charging.ChargingRepository
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChargingOrderListViewModelCreator : Function2<Scope, DefinitionParameters, ChargingOrderListViewModel> {
    /**
     * The ChargingRepository comes from whatever definition the scope holds for that class. If
     * none is loaded, resolution throws here.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChargingOrderListViewModel {
        return ChargingOrderListViewModel(chargingRepo = viewModel.get(clazz = ChargingRepository::class, qualifier = null, parameters = null))
    }
}
