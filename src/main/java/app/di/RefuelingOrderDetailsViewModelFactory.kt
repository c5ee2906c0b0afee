package app.di

import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 加油详情
 */
object RefuelingOrderDetailsViewModelFactory :
    Function2<Scope, DefinitionParameters, RefuelingOrderDetailsViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): RefuelingOrderDetailsViewModel {
        // Two get() calls resolve in argument order, each by its own parameter's type from scope.
        return RefuelingOrderDetailsViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
