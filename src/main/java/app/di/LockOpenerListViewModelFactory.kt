/*
 * Creates a LockOpenerListViewModel for Koin. Its one dependency comes from scope.get(), whose
 * type is inferred from the constructor, so a matching definition must exist.
 */
package app.di

import com.zalterix.vehicle.ui.keycabinet.LockOpenerListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LockOpenerListViewModelFactory: Function2<Scope, DefinitionParameters, LockOpenerListViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LockOpenerListViewModel {
        return LockOpenerListViewModel(scope.get())
    }
}
