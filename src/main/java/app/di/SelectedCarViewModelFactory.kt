package app.di

import com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The type requested from the scope follows the constructor's parameter.
 */
internal object SelectedCarViewModelFactory : Function2<Scope, a_2, SelectedCarViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        SelectedCarViewModel(scope.get())
}
