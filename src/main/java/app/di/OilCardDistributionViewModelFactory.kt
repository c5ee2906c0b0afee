package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * scope.get() resolves whatever type the constructor parameter declares.
 */
internal object OilCardDistributionViewModelFactory : Function2<Scope, a_2, OilCardDistributionViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilCardDistributionViewModel(scope.get())
}
