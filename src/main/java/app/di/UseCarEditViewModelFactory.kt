package app.di

import com.zalterix.vehicle.ui.vehicle.UseCarEditViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 编辑用车信息
 */
object UseCarEditViewModelFactory :
    Function2<Scope, ParametersHolder, UseCarEditViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): UseCarEditViewModel {
        // Two dependencies from p1; each lookup's type is fixed by its parameter.
        return UseCarEditViewModel(
            p1.get(),
            p1.get(),
        )
    }
}
