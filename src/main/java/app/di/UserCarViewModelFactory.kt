package app.di

import com.zalterix.vehicle.ui.vehicle.UserCarViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The constructor takes no arguments, so nothing is resolved from the scope here.
 */
internal object UserCarViewModelFactory : Function2<Scope, a_2, UserCarViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        UserCarViewModel()
}
