/*
 * Builds a GasCardRegistrationViewModel for Koin. It fills the repos argument with the
 * OilRepository resolved from the scope passed in as viewModel.
 */
package app.di

import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GasCardRegistrationViewModelCreator : Function2<Scope, DefinitionParameters, GasCardRegistrationViewModel> {
    /**
     * Despite its name, viewModel is the Koin Scope. The view model is built from a by-class
     * lookup in that scope, which throws when no OilRepository definition is loaded.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): GasCardRegistrationViewModel {
        return GasCardRegistrationViewModel(repos = viewModel.get(clazz = OilRepository::class, qualifier = null, parameters = null))
    }
}
