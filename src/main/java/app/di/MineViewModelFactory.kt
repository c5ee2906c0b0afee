/*
 * Creates a MineViewModel, filling its one argument by type from the Koin scope.
 */
package app.di

import com.zalterix.vehicle.ui.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MineViewModelFactory: (Scope, DefinitionParameters) -> MineViewModel = {
    scope, _ -> MineViewModel(scope.get())
}
