package app.di

import com.zalterix.vehicle.ui.recommend.location.LocationOrderInfoViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * Koin throws on resolution if the constructor's parameter type has no definition.
 */
internal object LocationOrderInfoViewModelFactory : Function2<Scope, a_2, LocationOrderInfoViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        LocationOrderInfoViewModel(scope.get())
}
