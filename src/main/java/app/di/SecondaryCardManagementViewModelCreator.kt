/*
 * Builds a SecondaryCardManagementViewModel as a Koin definition. It passes the OilRepository
 * found in the scope as its repository argument.
 */
package app.di

import com.zalterix.vehicle.model.repository.OilRepository
import com.zalterix.vehicle.ui.recommend.gas.SecondaryCardManagementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SecondaryCardManagementViewModelCreator : Function2<Scope, DefinitionParameters, SecondaryCardManagementViewModel> {
    /**
     * The OilRepository is resolved by class with no qualifier. This is the same lookup the gas
     * card registration creator makes, and it throws when no definition for that class exists.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): SecondaryCardManagementViewModel {
        return SecondaryCardManagementViewModel(repository = viewModel.get(clazz = OilRepository::class, qualifier = null, parameters = null))
    }
}
