package app.di

import com.zalterix.vehicle.ui.vehicle.UseCarEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 编辑用车信息
 */
object UseCarEditViewModelFactory :
    Function2<Scope, DefinitionParameters, UseCarEditViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): UseCarEditViewModel {
        // Two dependencies from p1; each lookup's type is fixed by its parameter.
        return UseCarEditViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
