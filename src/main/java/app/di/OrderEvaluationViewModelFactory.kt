package app.di

import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object OrderEvaluationViewModelFactory: Function2<Scope, ParametersHolder, OrderEvaluationViewModel> {

    /**
     * Each scope.get() is inferred from its own constructor parameter's type, resolved
     * independently.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderEvaluationViewModel {
        return OrderEvaluationViewModel(scope.get(), scope.get())
    }
}
