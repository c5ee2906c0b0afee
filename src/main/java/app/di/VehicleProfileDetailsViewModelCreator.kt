/*
 * Builds a VehicleProfileDetailsViewModel for Koin. It resolves its VehicleFileRepository from the
 * scope and passes it under the vehicleFileRepo name.
 */
package app.di

import com.zalterix.vehicle.model.repository.VehicleFileRepository
import com.zalterix.vehicle.ui.recommend.vehicleprofile.VehicleProfileDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleProfileDetailsViewModelCreator : Function2<Scope, DefinitionParameters, VehicleProfileDetailsViewModel> {
    /**
     * The repository is resolved by class with no qualifier or parameters, so any loaded
     * VehicleFileRepository definition serves. Without one, this call fails.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): VehicleProfileDetailsViewModel {
        return VehicleProfileDetailsViewModel(vehicleFileRepo = viewModel.get(clazz = VehicleFileRepository::class, qualifier = null, parameters = null))
    }
}
