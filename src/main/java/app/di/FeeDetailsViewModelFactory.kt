package app.di

import com.zalterix.vehicle.ui.order.FeeDetailsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new instance on every call; needs nothing from the scope.
 */
object FeeDetailsViewModelFactory: Function2<Scope, ParametersHolder, FeeDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FeeDetailsViewModel {
        return FeeDetailsViewModel()
    }
}
