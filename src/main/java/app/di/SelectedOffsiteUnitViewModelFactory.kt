package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 已选异地单位
 */
object SelectedOffsiteUnitViewModelFactory :
    Function2<Scope, ParametersHolder, SelectedOffsiteUnitViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SelectedOffsiteUnitViewModel {
        // Resolves a single dependency from p1; a new view model every call.
        return SelectedOffsiteUnitViewModel(
            p1.get(),
        )
    }
}
