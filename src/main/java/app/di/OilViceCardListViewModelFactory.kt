package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilViceCardListViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * The dependency is looked up in the supplied scope, so it must be visible there.
 */
internal object OilViceCardListViewModelFactory : Function2<Scope, a_2, OilViceCardListViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilViceCardListViewModel(scope.get())
}
