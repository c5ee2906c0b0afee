/*
 * A Koin factory for OrderEvaluationViewModel. It makes two scope lookups, one for each
 * constructor parameter, each resolved by its inferred type, and ignores the passed parameters.
 */
package app.di

import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderEvaluationViewModelFactory: Function2<Scope, DefinitionParameters, OrderEvaluationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderEvaluationViewModel {
        return OrderEvaluationViewModel(scope.get(), scope.get())
    }
}
