package app.di

import com.zalterix.vehicle.ui.order.OrderAppraiseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 订单评价
 */
object OrderAppraiseViewModelFactory :
    Function2<Scope, DefinitionParameters, OrderAppraiseViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): OrderAppraiseViewModel {
        // A fresh view model each call, built from one dependency in scope.
        return OrderAppraiseViewModel(
            scope.get(),
        )
    }
}
