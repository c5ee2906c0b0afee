package app.di

import com.zalterix.vehicle.ui.usecar.order.UseCarOrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless factory; the constructor takes no arguments, so nothing is resolved from scope.
 */
object UseCarOrderListViewModelFactory :
    Function2<Scope, DefinitionParameters, UseCarOrderListViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UseCarOrderListViewModel {
        return UseCarOrderListViewModel(
        )
    }
}
