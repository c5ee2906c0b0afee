/*
 * Builds a SelectDepartmentViewModel as a Koin definition. It gives the view model the scope's
 * OrderRepository as its repository.
 */
package app.di

import com.zalterix.vehicle.model.repository.OrderRepository
import com.zalterix.vehicle.ui.comm.SelectDepartmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectDepartmentViewModelCreator : Function2<Scope, DefinitionParameters, SelectDepartmentViewModel> {
    /**
     * The department picker draws on OrderRepository, not a department-specific type. The lookup
     * is by that class only and fails when the class is unregistered.
     */
    override fun invoke(viewModel: Scope, it: DefinitionParameters): SelectDepartmentViewModel {
        return SelectDepartmentViewModel(repository = viewModel.get(clazz = OrderRepository::class, qualifier = null, parameters = null))
    }
}
