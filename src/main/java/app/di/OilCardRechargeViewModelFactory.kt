package app.di

import com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * A single dependency is resolved, with its type inferred from the constructor.
 */
internal object OilCardRechargeViewModelFactory : Function2<Scope, a_2, OilCardRechargeViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        OilCardRechargeViewModel(scope.get())
}
