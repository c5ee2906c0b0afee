package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilMainCardListViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * scope.get() infers the requested type from the constructor parameter it fills.
 */
internal object OilMainCardListViewModelFactory : Function2<Scope, a_2, OilMainCardListViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilMainCardListViewModel(scope.get())
}
