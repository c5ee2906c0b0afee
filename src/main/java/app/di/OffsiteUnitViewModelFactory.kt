package app.di

import com.zalterix.vehicle.ui.vehicle.OffsiteUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 异地单位
 */
object OffsiteUnitViewModelFactory :
    Function2<Scope, DefinitionParameters, OffsiteUnitViewModel> {

    /**
     * Each call builds a new instance, resolving its one dependency from scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OffsiteUnitViewModel {
        return OffsiteUnitViewModel(
            scope.get(),
        )
    }
}
