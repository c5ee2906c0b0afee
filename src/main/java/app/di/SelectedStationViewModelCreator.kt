/*
 * Builds a SelectedStationViewModel for Koin. It resolves two repositories from the scope,
 * CollectingRepository and CommRepository, and passes them by name.
 */
package app.di

import app.collecting.CollectingRepository
import app.comm.repository.CommRepository
import com.zalterix.vehicle.ui.comm.station.SelectedStationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedStationViewModelCreator : Function2<Scope, DefinitionParameters, SelectedStationViewModel> {
    /**
     * Both lookups are by class with no qualifier or parameters, done in argument order. If either
     * repository is not registered in the scope, construction throws.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): SelectedStationViewModel {
        return SelectedStationViewModel(collectingRepo = viewModel.get(clazz = CollectingRepository::class, qualifier = null, parameters = null), commRepo = viewModel.get(clazz = CommRepository::class, qualifier = null, parameters = null))
    }
}
