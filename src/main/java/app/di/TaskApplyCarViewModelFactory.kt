package app.di

import com.zalterix.vehicle.ui.vehicle.TaskApplyCarViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object TaskApplyCarViewModelFactory: Function2<Scope, ParametersHolder, TaskApplyCarViewModel> {

    /**
     * One dependency, fetched from the scope by the type the constructor expects.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskApplyCarViewModel {
        return TaskApplyCarViewModel(scope.get(),)
    }
}
