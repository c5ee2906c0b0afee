/*
 * Builds a UnitMultipleChoiceViewModel as a Koin definition. It supplies an AreaUnitRepository
 * taken from the scope.
 */
package app.di

import com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.repository.AreaUnitRepository

object UnitMultipleChoiceViewModelCreator : Function2<Scope, DefinitionParameters, UnitMultipleChoiceViewModel> {
    /**
     * The AreaUnitRepository is looked up by class alone. Whatever instance the scope holds for it
     * becomes the repository, and a missing definition makes this call throw.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): UnitMultipleChoiceViewModel {
        return UnitMultipleChoiceViewModel(repository = viewModel.get(clazz = AreaUnitRepository::class, qualifier = null, parameters = null))
    }
}
