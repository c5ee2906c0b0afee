package app.di

import com.zalterix.vehicle.ui.keycabinet.LockOpenerListViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

object LockOpenerListViewModelFactory: Function2<Scope, ParametersHolder, LockOpenerListViewModel> {

    /**
     * The lookup type follows the constructor, so changing that parameter changes what is
     * resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LockOpenerListViewModel {
        return LockOpenerListViewModel(scope.get())
    }
}
