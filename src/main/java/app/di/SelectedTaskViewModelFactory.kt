package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedTaskViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object SelectedTaskViewModelFactory: Function2<Scope, ParametersHolder, SelectedTaskViewModel> {

    /**
     * Returns a distinct instance per call; the resolved dependency's lifetime is the scope's
     * choice.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedTaskViewModel {
        return SelectedTaskViewModel(scope.get(),)
    }
}
