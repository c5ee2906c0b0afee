package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory; the constructor takes no arguments, so nothing is resolved from p1.
 */
object UseCarOrderListViewModelFactory :
    Function2<Scope, DefinitionParameters, UseCarOrderListViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): UseCarOrderListViewModel {
        return UseCarOrderListViewModel(
        )
    }
}
