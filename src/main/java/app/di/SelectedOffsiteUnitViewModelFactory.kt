package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 已选异地单位
 */
object SelectedOffsiteUnitViewModelFactory :
    Function2<Scope, DefinitionParameters, SelectedOffsiteUnitViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SelectedOffsiteUnitViewModel {
        // Resolves a single dependency from scope; a new view model every call.
        return SelectedOffsiteUnitViewModel(
            scope.get(),
        )
    }
}
