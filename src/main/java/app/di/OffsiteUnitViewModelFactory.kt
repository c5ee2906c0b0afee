package app.di

import com.zalterix.vehicle.ui.vehicle.OffsiteUnitViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 异地单位
 */
object OffsiteUnitViewModelFactory :
    Function2<Scope, ParametersHolder, OffsiteUnitViewModel> {

    /**
     * Each call builds a new instance, resolving its one dependency from p1.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): OffsiteUnitViewModel {
        return OffsiteUnitViewModel(
            p1.get(),
        )
    }
}
