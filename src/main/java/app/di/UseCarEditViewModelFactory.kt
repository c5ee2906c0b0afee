package app.di

import com.zalterix.vehicle.ui.vehicle.UseCarEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 编辑用车信息
 */
object UseCarEditViewModelFactory :
    Function2<Scope, DefinitionParameters, UseCarEditViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UseCarEditViewModel {
        // Two dependencies from scope; each lookup's type is fixed by its parameter.
        return UseCarEditViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
