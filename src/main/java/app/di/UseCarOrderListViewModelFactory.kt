package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderListViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless factory; the constructor takes no arguments, so nothing is resolved from p1.
 */
object UseCarOrderListViewModelFactory :
    Function2<Scope, ParametersHolder, UseCarOrderListViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): UseCarOrderListViewModel {
        return UseCarOrderListViewModel(
        )
    }
}
