package app.di

import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingApplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 申请加油
 */
object RefuelingApplyViewModelFactory :
    Function2<Scope, DefinitionParameters, RefuelingApplyViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): RefuelingApplyViewModel {
        // Both dependencies come from scope; if either is unregistered, no view model is built.
        return RefuelingApplyViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
