/*
 * A Koin factory for SelectedDriversViewModel. It resolves the one constructor argument from the
 * scope by its inferred type and never reads the definition parameters.
 */
package app.di

import com.zalterix.vehicle.ui.comm.driver.SelectedDriversViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedDriversViewModelFactory: Function2<Scope, DefinitionParameters, SelectedDriversViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectedDriversViewModel {
        return SelectedDriversViewModel(scope.get())
    }
}
