package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Resolution fails with an exception if the parameter's type is not registered.
 */
internal object OilCardViewModelFactory : Function2<Scope, a_2, OilCardViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilCardViewModel(scope.get())
}
