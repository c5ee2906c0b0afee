package app.di

import com.zalterix.vehicle.ui.mine.RetrievePasswordViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Each invocation creates a fresh view model with a single resolved dependency.
 */
internal object RetrievePasswordViewModelFactory : Function2<Scope, a_2, RetrievePasswordViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        RetrievePasswordViewModel(scope.get())
}
