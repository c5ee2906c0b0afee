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
     * Each call builds a new instance, resolving its one dependency from p1.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): OffsiteUnitViewModel {
        return OffsiteUnitViewModel(
            p1.get(),
        )
    }
}
