package app.di

import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 加油详情
 */
object RefuelingOrderDetailsViewModelFactory :
    Function2<Scope, DefinitionParameters, RefuelingOrderDetailsViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): RefuelingOrderDetailsViewModel {
        // Two get() calls resolve in argument order, each by its own parameter's type from p1.
        return RefuelingOrderDetailsViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
