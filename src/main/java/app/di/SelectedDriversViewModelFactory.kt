package app.di

import com.zalterix.vehicle.ui.comm.driver.SelectedDriversViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object SelectedDriversViewModelFactory: Function2<Scope, ParametersHolder, SelectedDriversViewModel> {

    /**
     * Each invocation resolves the dependency again and returns a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedDriversViewModel {
        return SelectedDriversViewModel(scope.get())
    }
}
