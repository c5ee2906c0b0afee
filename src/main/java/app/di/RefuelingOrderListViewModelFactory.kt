/*
 * Supplies Koin with a new RefuelingOrderListViewModel per invoke; its single dependency is looked
 * up in the given scope by the constructor parameter's type.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 加油订单
 */
object RefuelingOrderListViewModelFactory :
    Function2<Scope, DefinitionParameters, RefuelingOrderListViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): RefuelingOrderListViewModel {
        return RefuelingOrderListViewModel(
            scope.get(),
        )
    }
}
