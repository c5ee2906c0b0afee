/*
 * A Koin factory for TaskApplyCarViewModel. Each call makes a new instance whose single dependency
 * is resolved from the scope by type, and parameters are ignored.
 */
package app.di

import com.zalterix.vehicle.ui.vehicle.TaskApplyCarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TaskApplyCarViewModelFactory: Function2<Scope, DefinitionParameters, TaskApplyCarViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskApplyCarViewModel {
        return TaskApplyCarViewModel(scope.get(),)
    }
}
