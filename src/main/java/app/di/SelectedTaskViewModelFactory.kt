/*
 * A Koin factory that creates a SelectedTaskViewModel on each call. The scope provides the single
 * constructor argument, matched by type, and parameters are unused.
 */
package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedTaskViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectedTaskViewModelFactory: Function2<Scope, DefinitionParameters, SelectedTaskViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectedTaskViewModel {
        return SelectedTaskViewModel(scope.get(),)
    }
}
