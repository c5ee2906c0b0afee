package app.di

import com.zalterix.vehicle.ui.mine.AboutUsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object AboutUsViewModelFactory: Function2<Scope, ParametersHolder, AboutUsViewModel> {

    /**
     * No dependencies; scope and parameters are both unused, and every call builds anew.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AboutUsViewModel {
        return AboutUsViewModel()
    }
}
