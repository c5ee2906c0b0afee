package app.di

import com.zalterix.vehicle.ui.recommend.refueling.oilcard.OilCardRingStorageViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * scope.get() is typed by the constructor parameter, and fails when no matching definition exists.
 */
internal object OilCardRingStorageViewModelFactory : Function2<Scope, a_2, OilCardRingStorageViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilCardRingStorageViewModel(scope.get())
}
